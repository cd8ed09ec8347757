/*
 * Pairs a verification code record with a flag saying whether it was verified.
 */
package im.mixbox.magnet.data.model.verify;

public class VerifyCodeResponse {
    public VerifyCode verify_code;
    public boolean verified;
}
