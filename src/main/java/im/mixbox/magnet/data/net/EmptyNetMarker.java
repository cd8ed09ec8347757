/*
 * An empty final class that declares no fields, constructors or methods.
 */
package im.mixbox.magnet.data.net;

public final class EmptyNetMarker {
}
