/*
 * Empty marker type with no fields, so only its type carries meaning.
 */
package im.mixbox.magnet.data.model.lecture;

/**
 * 目前来说是一个空对象
 */
public class AddPPTTip {
    public AddPPTTip() {
    }
}
