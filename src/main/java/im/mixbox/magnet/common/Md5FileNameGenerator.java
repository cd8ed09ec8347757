/*
 * Turns a string into a file name by MD5-hashing its platform-default bytes and writing the hash's
 * absolute value in base 36.
 */
package im.mixbox.magnet.common;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

public class Md5FileNameGenerator {
  private static final int RADIX = 36;
  private static final String HASH_ALGORITHM = "MD5";

  public String generate(String imageUri) {
    byte[] md5 = getMD5(imageUri.getBytes());
    // BigInteger reads the digest as signed two's complement, so abs() keeps the name free of a
    // minus sign; leading zero digits are dropped, so name lengths vary.
    BigInteger bi = new BigInteger(md5).abs();
    return bi.toString(RADIX);
  }

  private byte[] getMD5(byte[] data) {
    byte[] hash = null;
    try {
      MessageDigest digest = MessageDigest.getInstance(HASH_ALGORITHM);
      digest.update(data);
      hash = digest.digest();
    } catch (NoSuchAlgorithmException e) {
      Timber.e(e);
    }
    return hash;
  }
}
