/*
 * Response wrapper whose group field is read from the JSON key chatroom through Gson's
 * SerializedName.
 */
package im.mixbox.magnet.data.model;

import im.mixbox.magnet.data.model.group.Group;

import com.google.gson.annotations.SerializedName;

public class GroupResponse {
    @SerializedName("chatroom")
    public Group group;
}
