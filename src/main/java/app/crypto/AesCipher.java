/*
 * Encrypts and decrypts byte arrays with a block cipher in CBC mode with PKCS5 padding, and
 * exposes DIGITS, the ten decimal digit characters. Each call creates a fresh Cipher, so the two
 * methods share no state, and decrypt undoes encrypt only when it is given the same key array.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
   public static final char[] DIGITS;

   static {
      String head = "3456789012".substring(0, 8);
      // Moves the last two characters in front of the first eight, so DIGITS holds each of the ten
      // digits exactly once.
      DIGITS = "3456789012".substring(8, 10).concat(head).toCharArray();
   }

   public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
      String transformation = "S/CBC/PKCS5PaddingAE".substring(0, 18);
      Cipher cipher = Cipher.getInstance("S/CBC/PKCS5PaddingAE".substring(18, 20).concat(transformation));
      String algorithm = "SAE".substring(0, 1);
      String key2 = "SAE".substring(1, 3).concat(algorithm);
      cipher.init(1, new SecretKeySpec(key, key2), new IvParameterSpec(key));
      return cipher.doFinal(data);
   }

   public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
      String transformation = "S/CBC/PKCS5PaddingAE".substring(0, 18);
      Cipher cipher = Cipher.getInstance("S/CBC/PKCS5PaddingAE".substring(18, 20).concat(transformation));
      String algorithm = "SAE".substring(0, 1);
      String key2 = "SAE".substring(1, 3).concat(algorithm);
      cipher.init(2, new SecretKeySpec(key, key2), new IvParameterSpec(key));
      return cipher.doFinal(data);
   }

 }
