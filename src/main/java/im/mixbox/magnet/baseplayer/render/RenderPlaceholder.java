/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package im.mixbox.magnet.baseplayer.render;

public final class RenderPlaceholder {
}
