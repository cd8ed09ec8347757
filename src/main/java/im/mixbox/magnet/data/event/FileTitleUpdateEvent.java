/*
 * Event carrying a file's id and its new title, with the title first in the constructor.
 */
package im.mixbox.magnet.data.event;

public class FileTitleUpdateEvent {
    public String title;
    public String fileId;

    public FileTitleUpdateEvent(String title, String fileId) {
        this.title = title;
        this.fileId = fileId;
    }
}
