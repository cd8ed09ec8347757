/*
 * Response wrapper holding a single Document, which carries share links.
 */
package im.mixbox.magnet.data.model;

public class DocumentResponse {
    public Document document;
}
