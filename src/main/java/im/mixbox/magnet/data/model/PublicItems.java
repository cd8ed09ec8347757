/*
 * Wraps the accession item list read from JSON under "accession_items".
 */
package im.mixbox.magnet.data.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * 加入圈子时需要填写的信息的属性
 */
public class PublicItems {

    /**
     * Mapped from "accession_items" by the SerializedName annotation.
     */
    @SerializedName("accession_items")
    private ArrayList<AccessionItem> accessionItems;

    /**
     * Returns the held list itself, or null when the key was absent from the parsed JSON.
     */
    public ArrayList<AccessionItem> getAccessionItems() {
        return accessionItems;
    }

    public void setAccessionItems(ArrayList<AccessionItem> accessionItems) {
        this.accessionItems = accessionItems;
    }
}
