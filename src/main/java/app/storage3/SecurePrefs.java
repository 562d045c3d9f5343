package app.storage3;

import android.content.SharedPreferences;
import android.util.Base64;

import kotlin.text.Charsets;
import app.config13.Logger;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helper utility class to encrypt and decrypt sensitive information stored in {@link
 * SharedPreferences}.
 *
 */
public final class SecurePrefs {
  public static EncryptedPreferences instance;
  public static final Logger.LogTag logger = new Logger.LogTag(SecurePrefs.class.getSimpleName());

  /**
   * Implementation of {@link SharedPreferences} that decrypts stored string values; writes go
   * through {@link EncryptedEditor}.
   */
  public static final class EncryptedPreferences implements SharedPreferences {
    public final String secretKey;
    public final String iv;
    public final SharedPreferences delegate;

    public EncryptedPreferences(String secretKey, String iv, SharedPreferences delegate) {
      this.secretKey = secretKey;
      this.iv = iv;
      this.delegate = delegate;
    }

    @Override
    public final boolean contains(String key) {
      return delegate.contains(key);
    }

    @Override
    public final SharedPreferences.Editor edit() {
      SharedPreferences.Editor editor = delegate.edit();
      return new EncryptedEditor(editor, this);
    }

    @Override
    public final Map<String, ?> getAll() {
      return delegate.getAll();
    }

    @Override
    public final boolean getBoolean(String key, boolean defValue) {
      return delegate.getBoolean(key, defValue);
    }

    @Override
    public final float getFloat(String key, float defValue) {
      return delegate.getFloat(key, defValue);
    }

    @Override
    public final int getInt(String key, int defValue) {
      return delegate.getInt(key, defValue);
    }

    @Override
    public final long getLong(String key, long defValue) {
      return delegate.getLong(key, defValue);
    }

    @Override
    public final String getString(String key, String defValue) {
      // A missing key gives defValue as it is; only a stored value goes through decryption.
      String stored = delegate.getString(key, null);
      String result;
      if (stored != null) {
        String tail = "CIIAS".substring(0, 3);
        Charset keyCharset = Charset.forName("CIIAS".substring(3, 5).concat(tail));
        // The key is encoded with a different charset than the IV, while the editor encodes both
        // with UTF-8; values written by one side read back only if both charsets
        // give the same bytes for the key.
        byte[] keyBytes = secretKey.getBytes(keyCharset);
        Charset charset = Charsets.UTF_8;
        byte[] ivBytes = iv.getBytes(charset);
        try {
          // AES key length follows the key bytes, so the key string must encode to 16, 24 or 32
          // bytes; the IV must encode to exactly 16 bytes.
          SecretKeySpec spec = new SecretKeySpec(keyBytes, "AE".concat("S"));
          Cipher cipher = Cipher.getInstance("AE".concat("S/CBC/PKCS5Padding"));
          cipher.init(Cipher.DECRYPT_MODE, spec, new IvParameterSpec(ivBytes));
          byte[] plainText = cipher.doFinal(Base64.decode(stored, Base64.NO_WRAP));
          result = new String(plainText, charset);
        } catch (Exception e) {
          e.printStackTrace();
          result = "";
        }
      } else {
        // A missing key gives the default, unlike failures which become "".
        result = defValue;
      }
      return result;
    }

    @Override
    public final Set<String> getStringSet(String key, Set<String> defValues) {
      return delegate.getStringSet(key, defValues);
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
      delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
      delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }
  }
}
