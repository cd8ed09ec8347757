/*
 * Plain data holder for a stored file: id, byte size, storage key, bucket, URL, name and MIME
 * type.
 */
package im.mixbox.magnet.data.model.file;

public class File  {
    public String id;
    public int fsize;
    public String key;
    public String bucket;
    public String url;
    public String name;
    public String mime_type;
}
