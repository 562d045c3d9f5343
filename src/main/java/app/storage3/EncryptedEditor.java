/*
 * Wraps a SharedPreferences editor so that string values are encrypted and stored as Base64, using
 * the key and IV held by the owning EncryptedPreferences. All other puts, remove, clear, commit
 * and apply pass unchanged to the wrapped editor. Each mutator returns this wrapper, so chained
 * calls keep encrypting strings. Checked cipher failures from putString are rethrown without being
 * wrapped.
 */
package app.storage3;

import android.content.SharedPreferences;
import android.util.Base64;

import app.storage3.SecurePrefs.EncryptedPreferences;
import kotlin.text.Charsets;
import strings.StringDecoder;

import java.nio.charset.Charset;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * An encrypted implementation of shared prefs editor to store sensitive data.
 */
public final class EncryptedEditor implements SharedPreferences.Editor {
  public final SharedPreferences.Editor editor;
  /**
   * Owning preferences, read on each putString for the current secretKey and iv.
   */
  public final EncryptedPreferences preferences;
  /**
   * Holds the same object as editor, since both come from one constructor argument. putString
   * writes through editor and the other methods through delegate, so all writes reach one
   * underlying editor.
   */
  public final SharedPreferences.Editor delegate;

  public EncryptedEditor(SharedPreferences.Editor editor, EncryptedPreferences preferences) {
    this.editor = editor;
    this.preferences = preferences;
    this.delegate = editor;
  }

  @Override
  public final SharedPreferences.Editor putBoolean(String key, boolean value) {
    // These forward to the wrapped editor and return this wrapper, so a chained putString after
    // them is still encrypted.
    this.delegate.putBoolean(key, value);
    return this;
  }

  @Override
  public final SharedPreferences.Editor putStringSet(String key, Set<String> values) {
    this.delegate.putStringSet(key, values);
    return this;
  }

  @Override
  public final SharedPreferences.Editor remove(String key) {
    this.delegate.remove(key);
    return this;
  }

  @Override
  public final SharedPreferences.Editor putFloat(String key, float value) {
    this.delegate.putFloat(key, value);
    return this;
  }

  @Override
  public final SharedPreferences.Editor putLong(String key, long value) {
    this.delegate.putLong(key, value);
    return this;
  }

  @Override
  public final SharedPreferences.Editor putInt(String key, int value) {
    this.delegate.putInt(key, value);
    return this;
  }

  /**
   * Returns the wrapped editor's result; encrypted strings and plain values written through this
   * wrapper are committed together.
   */
  @Override
  public final boolean commit() {
    return this.delegate.commit();
  }

  @Override
  public final void apply() {
    this.delegate.apply();
  }

  @Override
  public final SharedPreferences.Editor clear() {
    this.delegate.clear();
    return this;
  }

  @Override
  public final SharedPreferences.Editor putString(String key, String value) {
    try {
      String encrypted;
      // A null value skips encryption and stores null, which a SharedPreferences editor treats as
      // removing the key.
      if (value != null) {
        EncryptedPreferences prefs = this.preferences;
        String secretKey = prefs.secretKey;
        Charset charset = Charsets.UTF_8;
        // Key and IV bytes come from their strings as UTF-8. The key's byte length must suit the
        // cipher and the IV must match its block size, or init throws.
        byte[] keyBytes = secretKey.getBytes(charset);
        byte[] ivBytes = prefs.iv.getBytes(charset);
        // A new Cipher is built on every call, so each value is encrypted separately with the same
        // key and IV.
        Cipher cipher = Cipher.getInstance(StringDecoder.decode("S/CBC/PKCS5PaddingAE"));
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, StringDecoder.decode("SAE")),
            new IvParameterSpec(ivBytes));
        byte[] plainText = value.getBytes(Charset.forName(StringDecoder.decode("f-8ut")));
        // NO_WRAP keeps the Base64 text on one line, matching the NO_WRAP decode in
        // EncryptedPreferences.getString.
        encrypted = Base64.encodeToString(cipher.doFinal(plainText), Base64.NO_WRAP);
      } else {
        encrypted = null;
      }
      // Stages the ciphertext, or null, on the wrapped editor; nothing persists until commit or
      // apply.
      this.editor.putString(key, encrypted);
      return this;
    } catch (Throwable thrown) {
      // sneakyThrow always throws, so this throw is never reached; it only gives the compiler an
      // exit from the catch block.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked cipher exceptions unchanged without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
