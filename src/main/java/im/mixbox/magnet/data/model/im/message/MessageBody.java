/*
 * Marker interface with no methods, implemented by each body class shown here so parsers can
 * return one common type.
 */
package im.mixbox.magnet.data.model.im.message;

public interface MessageBody {
}
