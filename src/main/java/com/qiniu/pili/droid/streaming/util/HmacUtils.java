/*
 * Computes an HMAC-SHA1 of the content under the given key, both taken as UTF-8 bytes, and encodes
 * the digest through ByteEncoder. Any failure in encoding the text, looking up the algorithm or
 * initialising the Mac is printed and rethrown as a SignatureException carrying the cause's
 * message.
 */
package com.qiniu.pili.droid.streaming.util;

import java.security.GeneralSecurityException;
import java.security.SignatureException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacUtils {
    private static byte[] hmacSha1(String key, String content) throws SignatureException {
        try {
            SecretKeySpec sk = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1");
            Mac mac = createMac(sk);
            mac.update(content.getBytes("UTF-8"));
            return mac.doFinal();
        } catch (Exception e) {
            e.printStackTrace();
            throw new SignatureException("Failed to digest: " + e.getMessage());
        }
    }

    public static String sign(String key, String content) throws SignatureException {
        byte[] sign = hmacSha1(key, content);
        return ByteEncoder.encode(sign);
    }

    private static Mac createMac(SecretKeySpec sk) throws GeneralSecurityException {
        // A new Mac is built for each call, so no Mac instance is shared between calls.
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(sk);
        return mac;
    }
}
