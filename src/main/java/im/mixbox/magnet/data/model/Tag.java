/*
 * A tag's text and its weight, as plain fields with no logic.
 */
package im.mixbox.magnet.data.model;

public class Tag {
    public String title;
    public int weight;
}
