/*
 * A moment attachment subtype with no fields beyond the inherited type.
 */
package im.mixbox.magnet.data.model.moment;

public class EmptyContent extends MomentContent {
}
