/*
 * Attachment placeholder that keeps only the raw type string it is given.
 */
package im.mixbox.magnet.data.model.moment;

public class UnknownContent extends MomentContent {
    public UnknownContent(String type) {
        this.type = type;
    }
}
