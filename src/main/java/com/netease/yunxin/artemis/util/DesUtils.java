/*
 * Decrypts Base64 ciphertext with a key built from a DES key spec and a fixed IV. It falls back to
 * returning the input whenever decryption fails.
 */
package com.netease.yunxin.artemis.util;

import android.os.Build;

import decoder.StringDecoder;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class DesUtils {
  /**
   * The key is checked before the text, so a short key throws even when the text is empty, and a
   * null key throws a NullPointerException.
   */
  public static String decrypt(String key, String text) {
    // DESKeySpec needs at least 8 key bytes and uses only the first 8.
    if (key.length() < 8) {
      String message = "失败，key不能小于8位加密";
      throw new RuntimeException(message.substring(12, 14) + message.substring(0, 12));
    }
    else if (text == null || text.isEmpty())
      return null;
    else {
        try {
            byte[] keyBytes = key.getBytes(StringDecoder.decode("f-8ut"));
            DESKeySpec desKeySpec = new DESKeySpec(keyBytes);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(StringDecoder.decode("SDE"));
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance(StringDecoder.decode("S/CBC/PKCS5PaddingDE"));
            IvParameterSpec iv = new IvParameterSpec(StringDecoder.decode("34567812").getBytes(StringDecoder.decode("f-8ut")));
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            // java.util.Base64 exists only from API 26 (O), so older devices decode through
            // Base64Utils.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StringDecoder.decode("f-8ut")))), StringDecoder.decode("f-8ut"))
                    : new String(cipher.doFinal(Base64Utils.decode(text)), StringDecoder.decode("f-8ut"));
        } catch (Throwable ignored) {
        }
        // Reached only after a failure in the try block, such as bad Base64, a wrong key or bad
        // padding; the caller then gets the ciphertext back unchanged.
        return text;
    }
  }
}
