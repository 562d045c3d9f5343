/*
 * Produces lowercase hex digests. digestParams hashes the concatenation of three request values,
 * and digest hashes raw bytes. Both pass an algorithm name, rebuilt by swapping substrings, to
 * hexDigest, which runs MessageDigest and hex-encodes the result.
 */
package com.netease.yunxin.artemis.util;

import app.callbacks.IntLogHelper;

import java.security.MessageDigest;

public final class DigestUtils {
  private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

  public static String digestParams(String appKey, String randomNum, String timestamp) {
    // 2 % 4 is 2, so split is 2, and the two halves of the four-character constant swap places to
    // form the algorithm name.
    int split=4-2%4;
    String scrambled = "a1sh";
    String head=scrambled.substring(0, split);
    String tail=scrambled.substring(split,4);
    String algorithm =tail+head;
    String origin = IntLogHelper.concatThree(appKey, randomNum, timestamp);
    // A null concatenation gives null; getBytes uses the platform default charset, so the digest
    // can vary across platforms with different defaults.
    return origin == null ? null : DigestUtils.hexDigest(algorithm, origin.getBytes());
  }

  public static String digest(byte[] bytes) {
    int split=3-2%3;
    String scrambled = "5md";
    String head=scrambled.substring(0, split);
    String tail=scrambled.substring(split,3);
    String algorithm =tail+head;
    return DigestUtils.hexDigest(algorithm, bytes);
  }

  private static String hexDigest(String algorithm, byte[] bytes) {
    // Null input gives null, while an unknown algorithm or any other failure is rethrown wrapped
    // in a RuntimeException.
    if (bytes == null)
        return null;
    else {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(bytes);
            byte[] cipherData = messageDigest.digest();
            int len = cipherData.length;
            StringBuilder sb = new StringBuilder(len * 2);
            for (int i = 0; i < len; i++) {
                // Each byte yields two characters, high nibble first; the mask after the shift
                // drops sign extension, so byte 0xA3 (-93) gives 'a' then '3'.
                sb.append(HEX_DIGITS[(cipherData[i] >> 4) & 0x0f]);
                sb.append(HEX_DIGITS[cipherData[i] & 0x0f]);
            }
            return sb.toString();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
  }
}
