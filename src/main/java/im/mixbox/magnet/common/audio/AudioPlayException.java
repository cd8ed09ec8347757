/*
 * Unchecked, so it can be thrown without being declared, including from lambdas.
 */
package im.mixbox.magnet.common.audio;

/**
 * A voice message that can't be played: its file is empty, or another message was chosen while it
 * loaded.
 */
public class AudioPlayException extends RuntimeException {

    public AudioPlayException(String message) {
        super(message);
    }
}
