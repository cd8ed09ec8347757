/*
 * Holds one string, set once and never changed; it is Serializable so it can travel in a Bundle or
 * Intent extra.
 */
package im.mixbox.magnet.baseplayer.data;

import java.io.Serializable;

/**
 * What a BaseVideoView plays: a URL or a local file path.
 */
public class DataSource implements Serializable {

    private final String data;

    public DataSource(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
