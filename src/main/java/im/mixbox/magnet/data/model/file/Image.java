/*
 * File record that adds pixel height and width for images.
 */
package im.mixbox.magnet.data.model.file;

public class Image extends File {
    public int height;
    public int width;
}
