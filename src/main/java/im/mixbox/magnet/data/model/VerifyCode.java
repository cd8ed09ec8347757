/*
 * Plain data holder for one verification code, with public fields and no logic.
 */
package im.mixbox.magnet.data.model;

public class VerifyCode {

  public String id;
  public String state;
  public String category;
  public long expires_at;

}
