/*
 * Plain field holder for a verification code's id, expiry, category and state.
 */
package im.mixbox.magnet.data.model.verify;

public class VerifyCode {
    public String id;
    public long expires_at;
    public String category;
    public String state;
}
