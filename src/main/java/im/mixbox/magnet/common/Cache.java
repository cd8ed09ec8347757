/*
 * Each constant names a subfolder of the app's cache directory. getDirectory only builds the path,
 * while createDirectory also makes the folder, so code that writes files should call
 * createDirectory.
 */
package im.mixbox.magnet.common;

import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.UtilExtKt;

import java.io.File;

/**
 * Folders under the app's cache directory that the system may clear: cached audio of voice
 * messages and OkHttp's response cache.
 */
public enum Cache {
    Audio("audio"),
    OkHttp("okhttp");

    private final String dirName;

    Cache(String dirName) {
        this.dirName = dirName;
    }

    public File getDirectory() {
        // Reads MagnetApplicationContext.context on every call, so that context must be set before
        // first use.
        return new File(MagnetApplicationContext.context.getCacheDir(), dirName);
    }

    /**
     * The folder, made if it is not there yet.
     */
    public File createDirectory() {
        File directory = getDirectory();
        UtilExtKt.createDir(directory);
        return directory;
    }
}
