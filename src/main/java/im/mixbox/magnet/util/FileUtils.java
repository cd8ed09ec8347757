/*
 * Helpers for file display and location: size text, icon choice by type, conversion between paths
 * and uris, and empty-file checks. getPath reads a content uri's path from the provider's DATA
 * column and falls back to uriToPath for other schemes.
 */
package im.mixbox.magnet.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import im.mixbox.magnet.R;

import java.io.File;
import java.util.Locale;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * 532 gives "532B", 2048 gives "2.0K", 3 * 1024 * 1024 gives "3.0M".
     */
    public static String formatFileLength(long length) {
        if (length < 1024) {
            // Negative lengths show as "0B".
            return Math.max(length, 0) + "B";
        } else if (length < 1024 * 1024) {
            // One decimal, so 1536 bytes gives "1.5K".
            return String.format(Locale.US, "%.1fK", length / 1024f);
        } else if (length < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fM", length / (1024f * 1024f));
        }
        return String.format(Locale.US, "%.1fG", length / (1024f * 1024f * 1024f));
    }

    /**
     * Icon for a MIME type (or a short type name such as "doc", "xls", "ppt"); unknown types get
     * the generic file icon.
     */
    @DrawableRes
    public static int getFileIconRes(String mimeType) {
        if (mimeType == null) {
            return R.drawable.chat_icon_file_other;
        }
        String type = mimeType.toLowerCase(Locale.US);
        // Full MIME types are matched by substring: "application/msword" and the docx type, which
        // contains "wordprocessingml", both hold "word". The xlsx and pptx types hold
        // "spreadsheet" and "presentation".
        if (type.contains("word") || type.equals("doc") || type.equals("docx")) {
            return R.drawable.document_type_word;
        } else if (type.contains("excel") || type.contains("spreadsheet") || type.equals("xls") || type.equals("xlsx")) {
            return R.drawable.document_type_excel;
        } else if (type.contains("powerpoint") || type.contains("presentation") || type.equals("ppt") || type.equals("pptx")) {
            return R.drawable.document_type_ppt;
        }
        return R.drawable.chat_icon_file_other;
    }

    public static String pathToUri(String path) {
        return Uri.fromFile(new File(path)).toString();
    }

    /**
     * The file path of a "file://" uri; null for other schemes.
     */
    public static String uriToPath(String uri) {
        if (uri == null) {
            return null;
        }
        return uriToPath(Uri.parse(uri));
    }

    public static String uriToPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        // A string with no scheme, such as a bare "/sdcard/a.jpg", is taken as a path already.
        if (uri.getScheme() == null) {
            return uri.getPath();
        }
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : null;
    }

    /**
     * A file or a content uri's path on disk, or null when the provider gives none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Only content uris need a provider query; file and scheme-less uris are read directly,
        // and other schemes give null.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uriToPath(uri);
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every path. A provider that refuses the query
        // gives null rather than an exception.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // A provider without the DATA column gives index -1.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /**
     * True when there is no such file or it holds no bytes.
     */
    public static boolean isEmpty(File file) {
        // A directory counts as empty, as does a missing file.
        return file == null || !file.isFile() || file.length() == 0;
    }

    public static boolean isEmpty(String path) {
        // A null or empty path counts as empty without touching the disk.
        return TextUtils.isEmpty(path) || isEmpty(new File(path));
    }

    public static boolean isNotEmpty(File file) {
        return !isEmpty(file);
    }
}
