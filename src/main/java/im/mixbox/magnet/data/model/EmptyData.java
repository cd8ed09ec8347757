/*
 * Declares no fields or methods, so an instance carries no data.
 */
package im.mixbox.magnet.data.model;

public class EmptyData {
}
