/*
 * Serializable, Gson-mapped item with an id, a name, a list of string values and two optional
 * flags that read as false when missing.
 */
package im.mixbox.magnet.data.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class AccessionItem implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Maps the JSON key "public", which is a Java keyword and cannot be a field name, to open; as
     * a Boolean it stays null when the key is absent.
     */
    @SerializedName("public")
    private Boolean open;
    @SerializedName("split")
    private Boolean split;
    @SerializedName("value")
    private ArrayList<String> value;


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getValue() {
        return value;
    }

    /**
     * Treats a missing flag (null) as false, so callers always get a plain boolean.
     */
    public boolean isOpen() {
        return open == null ? false : open;
    }

    public boolean isSplit() {
        return split == null ? false : split;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Autoboxes the argument, so once a setter has been called the flag is no longer null.
     */
    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setSplit(boolean split) {
        this.split = split;
    }

    public void setValue(ArrayList<String> value) {
        this.value = value;
    }
}
