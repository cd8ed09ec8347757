/*
 * Wraps a GroupFile for display in the file list. It turns the raw fields into a description line,
 * an icon Uri and flags, and writes title, permission and topped changes straight into the wrapped
 * GroupFile. The constructor keeps the reference it is given, so those changes are seen by every
 * holder of that same GroupFile object.
 */
package im.mixbox.magnet.ui.group.file;

import android.net.Uri;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.GroupFile;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.FileUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.UriUtil;

public class FileViewModel {
    private GroupFile file;

    public FileViewModel(GroupFile file) {
        this.file = file;
    }

    public GroupFile getFile() {
        return file;
    }

    public String getFileId() {
        return file.id;
    }

    public String getTitle() {
        return file.title;
    }

    /**
     * file 的描述信息：大小（仅自定义文件）、创建时间和作者昵称
     * @return
     */
    public String getFileDesc() {
        // Example: a CustomFile gives its formatted size, a space, the formatted created_at, a
        // space and the author's nickname. Other file types start directly at the time.
        // file.author must be non-null.
        StringBuilder sb = new StringBuilder();
        if("CustomFile".equals(file.file_type)) {
            sb.append(FileUtils.formatFileLength(file.fsize));
            sb.append(" ");
        }
        sb.append(DateTimeUtils.timestampFormatFullTime(file.created_at))
                .append(" ")
                .append(file.author.nickname);
        return sb.toString();
    }

    /**
     * 依据 file 数据，返回一幅图片 uri 来代表 file
     * @return
     */
    public Uri getFileIcon() {
        String packageName = MagnetApplicationContext.context.getPackageName();

        // Document files are told apart by their type subfield; an unknown subtype gets the
        // generic file icon. file_type is compared with equals, so it must be non-null here.
        if (file.file_type.equals("Document")) {
            if (file.type.equals("document")) {
                return UriUtil.getUriForQualifiedResource(packageName, R.drawable.document_type_word);
            } else if (file.type.equals("excel")) {
                return UriUtil.getUriForQualifiedResource(packageName, R.drawable.document_type_excel);
            } else if (file.type.equals("ppt")) {
                return UriUtil.getUriForQualifiedResource(packageName, R.drawable.document_type_ppt);
            } else if (file.type.equals("form")) {
                return UriUtil.getUriForQualifiedResource(packageName, R.drawable.document_type_form);
            } else {
                return UriUtil.getUriForQualifiedResource(packageName, R.drawable.chat_icon_file_other);
            }
        } else if (file.file_type.equals("Folder")) {//显示文件夹 icon
            return UriUtil.getUriForQualifiedResource(packageName, R.drawable.file_type_folder);
        } else if (file.file_type.equals("CustomFile")) {
            // An image uses its own url as the icon, so a picture rather than a type icon is
            // shown. A null url gives a null Uri.
            if (file.isImage()) {
                String url = file.url;
                return url != null? Uri.parse(url) : null;
            } else {
                return UriUtil.getUriForQualifiedResource(packageName, FileUtils.getFileIconRes(file.mime_type));
            }
        } else {
            return UriUtil.getUriForQualifiedResource(packageName, R.drawable.chat_icon_file_other);
        }
    }

    public boolean isFolder() {
        return file.file_type.equals("Folder");
    }

    public boolean isReadOnly() {
        return file.isReadOnly();
    }


    public boolean isTop() {
        return file.is_topped;
    }

    public void setTitle(String title) {
        file.title = title;
    }

    public void setPermission(boolean readOnly) {
        // Read-only is stored as link_status "ro", and writable as "rw".
        file.link_status = readOnly ? "ro" : "rw";
    }

    public void setTop(boolean top) {
        file.is_topped = top;
    }
}
