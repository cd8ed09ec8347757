package im.mixbox.magnet.data.model;

import java.util.ArrayList;

import w.c_2;

/**
 * 加入圈子时需要填写的信息的属性
 */
public class PublicItems {

    /**
     * Mapped from "accession_items" by the c_2 annotation.
     */
    @c_2("accession_items")
    private ArrayList<AccessionItem> accessionItems;

    public ArrayList<AccessionItem> getAccessionItems() {
        return accessionItems;
    }

    public void setAccessionItems(ArrayList<AccessionItem> accessionItems) {
        this.accessionItems = accessionItems;
    }
}
