/*
 * Holds the storage bucket, key, URL, id, name, size and dimensions of an uploaded file.
 */
package im.mixbox.magnet.data.model;

public class UploadedFile {

    public String bucket;
    public String key;
    public String url;
    public String id;
    public String name;
    public int fsize;
    public int width;
    public int height;

    @Override
    public String toString() {
        // String fields are single-quoted and null ones print as null, while size and dimensions
        // print as bare numbers.
        return "UploadedFile{" +
                "bucket='" + bucket + '\'' +
                ", key='" + key + '\'' +
                ", url='" + url + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", fsize=" + fsize +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
