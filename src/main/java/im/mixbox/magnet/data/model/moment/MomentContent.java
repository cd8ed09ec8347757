/*
 * Abstract base of moment attachments, holding the raw type string read from JSON.
 */
package im.mixbox.magnet.data.model.moment;

public abstract class MomentContent {

    public String type;

}
