/*
 * Classifies a uri string by its leading scheme followed by "://", ignoring case.
 */
package im.mixbox.magnet.common;

import java.util.Locale;

/**
 * The kinds of uri an image can come from, read from the uri's scheme.
 */
public enum Scheme {
    HTTP("http"), HTTPS("https"), FILE("file"), CONTENT("content"), ASSETS("assets"), DRAWABLE("drawable"),
    UNKNOWN("");

    private final String scheme;

    Scheme(String scheme) {
        this.scheme = scheme;
    }

    public static Scheme ofUri(String uri) {
        if (uri != null) {
            // Locale.US keeps lowercasing independent of the device language.
            String lower = uri.toLowerCase(Locale.US);
            for (Scheme s : values()) {
                if (s != UNKNOWN && lower.startsWith(s.scheme + "://")) {
                    return s;
                }
            }
        }
        return UNKNOWN;
    }
}
