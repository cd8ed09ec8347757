/*
 * Serializable file descriptor that normalizes three sources with differing field names: a group
 * file, a file message body and a moment file attachment. It can also convert back into a
 * FileMessageBody.
 */
package im.mixbox.magnet.data.model;

import im.mixbox.magnet.data.model.im.message.FileMessageBody;
import im.mixbox.magnet.data.model.moment.FileContent;

import java.io.Serializable;

public class FileData implements Serializable {
    public String id;
    public String url;
    public String name;
    public String mimeType;
    public int fileLength;

    public FileData(GroupFile file) {
        // Takes file_id rather than the listing entry's own id.
        id = file.file_id;
        url = file.url;
        name = file.title;
        mimeType = file.mime_type;
        fileLength = file.fsize;
    }

    public FileData(FileMessageBody file) {
        id = file.file_id;
        url = file.url;
        name = file.name;
        mimeType = file.type;
        fileLength = file.file_length;
    }

    public FileData(FileContent fileContent) {
        id = fileContent.id;
        url = fileContent.url;
        name = fileContent.getTitle();
        mimeType = fileContent.mime_type;
        fileLength = fileContent.fsize;
    }

    /**
     * Mirrors the FileMessageBody constructor field by field, so converting a body in and back out
     * keeps id, url, name, type and length unchanged.
     */
    public FileMessageBody convertToFileMessageBody() {
        FileMessageBody file = new FileMessageBody();
        file.file_id = id;
        file.url = url;
        file.name = name;
        file.type = mimeType;
        file.file_length = fileLength;
        return file;
    }
}
