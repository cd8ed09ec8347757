/*
 * Checked IOException subclass built from either a message text or a wrapped cause, so callers
 * must catch or declare it.
 */
package im.mixbox.magnet.data.model.im;

import java.io.IOException;

public class InvalidIMMessageException extends IOException {
    public InvalidIMMessageException(String message) {
        super(message);
    }
    public InvalidIMMessageException(Throwable cause) {
        super(cause);
    }
}
