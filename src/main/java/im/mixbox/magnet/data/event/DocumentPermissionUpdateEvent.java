/*
 * Event telling whether a document, given by id, is now read-only.
 */
package im.mixbox.magnet.data.event;

public class DocumentPermissionUpdateEvent {
    public String documentId;
    public boolean isReadOnly;

    public DocumentPermissionUpdateEvent(String documentId, boolean isReadOnly) {
        this.documentId = documentId;
        this.isReadOnly = isReadOnly;
    }
}
