/*
 * Response wrapper whose file field is typed as a Document.
 */
package im.mixbox.magnet.data.model;

public class FileResponse {
    public Document file;
}
