/*
 * Holds a verified flag together with its verification code, as plain public fields.
 */
package im.mixbox.magnet.data.model;

public class VerifyCodeResponse {

  public boolean verified;

  public VerifyCode verify_code;

}
