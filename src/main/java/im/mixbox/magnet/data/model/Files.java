/*
 * Wraps a list of GroupFile entries under the files field.
 */
package im.mixbox.magnet.data.model;

import java.util.List;

public class Files {
    public List<GroupFile> files;
}
