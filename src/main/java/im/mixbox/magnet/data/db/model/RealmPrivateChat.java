/*
 * Stores a private chat in Realm, keyed by id, with a link to one Conversation object and a
 * display name, all read and written through plain accessors.
 */
package im.mixbox.magnet.data.db.model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;

public class RealmPrivateChat extends RealmObject {

    /**
     * Field name to use in Realm queries on the id key; it must match the field name below.
     */
    public static final String KEY_ID = "id";

    @PrimaryKey
    private String id;

    private Conversation conversation;

    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
