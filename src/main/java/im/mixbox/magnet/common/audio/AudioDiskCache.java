/*
 * Maps each audio uri to a fixed file in the audio cache directory, with the file name produced by
 * the file name generator from the uri string, so the same uri always resolves to the same path.
 * Downloads are written through a sibling ".tmp" file and renamed into place only after a complete
 * copy, so the mapped path never holds a partial download. Recordings start under timestamped
 * names from newTempFile and are later moved onto their uri's path by the path-based save.
 */
package im.mixbox.magnet.common.audio;

import android.net.Uri;

import im.mixbox.magnet.common.Cache;
import im.mixbox.magnet.common.Md5FileNameGenerator;
import im.mixbox.magnet.util.FileUtils;
import im.mixbox.magnet.util.IoUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public enum  AudioDiskCache {
    INSTANCE;

    private static final String TEMP_AUDIO_POSTFIX = ".tmp";
    public static final int DEFAULT_BUFFER_SIZE = 32 * 1024;

    private Md5FileNameGenerator fileNameGenerator;

    AudioDiskCache() {
        fileNameGenerator = new Md5FileNameGenerator();
    }

    public boolean exists(Uri uri) {
        return FileUtils.isNotEmpty(this.get(uri));
    }

    /**
     * 文件路径（文件不一定存在）
     */
    public File get(Uri uri) {
        // The same uri string always yields the same name, and the directory is resolved again on
        // every call.
        String fileName = fileNameGenerator.generate(uri.toString());
        return new File(this.getDirectory(), fileName);
    }

    /**
     * 缓存目录
     */
    public File getDirectory() {
        return Cache.Audio.createDirectory();
    }

    /**
     * 创建文件
     */
    public File newTempFile(String ext) {
        // For ext "m4a" this gives "temp_<current millis>.m4a", a name that get() never produces,
        // so the file is only found through the returned File.
        String fileName = "temp" + "_" + System.currentTimeMillis() + "." + ext;
        File file = new File(this.getDirectory(), fileName);
        return file;
    }

    /**
     * 根据uri和文件流保存文件
     */
    public boolean save(Uri uri, InputStream audioStream) throws IOException {
        File audioFile = this.get(uri);
        // The temp file sits beside the final file, so the rename below stays within one
        // directory.
        File tempFile = new File(audioFile.getAbsolutePath() + TEMP_AUDIO_POSTFIX);

        boolean saved = false;

        try {
            OutputStream os = new BufferedOutputStream(new FileOutputStream(tempFile), DEFAULT_BUFFER_SIZE);
            try {
                saved = IoUtils.copyStream(audioStream, os, null, DEFAULT_BUFFER_SIZE);
            } finally {
                IoUtils.closeSilently(os);
            }
        } finally {
            // This runs even when the copy throws; saved is still false then, so the temp file is
            // deleted and the exception propagates. A failed rename also deletes the temp file and
            // returns false.
            if (!saved || !tempFile.renameTo(audioFile)) {
                saved = false;
            }
            if (!saved) {
                tempFile.delete();
            }
        }

        return saved;
    }

    /**
     * 把文件移动到缓存目录
     */
    public boolean save(Uri uri, String filePath) {
        File audioFile = this.get(uri);
        File srcFile = new File(filePath);
        // The source is moved, not copied; on success filePath no longer exists, and on failure
        // false is returned and nothing changes.
        return srcFile.renameTo(audioFile);
    }
}
