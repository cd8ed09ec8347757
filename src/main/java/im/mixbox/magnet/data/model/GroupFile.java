/*
 * Serializable entry of a group file listing, covering folders, documents and custom files. It
 * adds a read-only check on the link status and an image test by MIME type.
 */
package im.mixbox.magnet.data.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GroupFile implements Serializable {
    public static final String FILE_TYPE_FOLDER = "Folder";
    public static final String FILE_TYPE_DOCUMENT = "Document";
    public static final String FILE_TYPE_CUSTOM = "CustomFile";

    public static final String TYPE_DOCUMENT = "document";
    public static final String TYPE_EXCEL = "excel";
    public static final String TYPE_PPT = "ppt";
    public static final String TYPE_FORM = "form";

    public static final String READ_WRITE = "rw";
    public static final String READ_ONLY = "ro";

    public static final String ROOT_FOLDER_ID = "root";

    /**
     * id is the entry's own id, while file_id is what FileData copies as the file id.
     */
    public String id;
    public String file_id;

    public String parent_folder_id;
    public String title;
    public Author author;
    public Date created_at;
    public boolean is_topped;
    public Folder current_folder;
    public String link_status;
    public String type;
    public String file_type;
    public String mime_type;

    public int fsize;
    public String url;

    /**
     * The constant is the receiver, so a null link_status counts as not read-only.
     */
    public boolean isReadOnly() {
        return READ_ONLY.equals(link_status);
    }

    /**
     * The nested types implement Serializable too, since Java serialization of a GroupFile also
     * writes its author and folder fields.
     */
    public static class Author implements Serializable {

        public String id;
        public String nickname;
        public String avatar;
    }

    public static class Folder implements Serializable {
        public String id;
        public String title;

        public List<Folder> parent_folders;
    }

    /**
     * Only JPEG and PNG count; image/gif, for example, returns false.
     */
    public boolean isImage() {
        return "image/jpeg".equals(mime_type)
                || "image/png".equals(mime_type);
    }
}
