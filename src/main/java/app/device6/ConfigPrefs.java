/*
 * Thin SharedPreferences access. putValue logs and writes one typed value to a file whose name is
 * decoded at runtime, and getValue reads strings from "tran_config".
 */
package app.device6;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import decoder.StringDecoder;

public final class ConfigPrefs {
  public static final AppLogger.LogTag TAG = new AppLogger.LogTag("tran_config");

  /**
   * A null obj writes nothing. Types other than String and the five listed wrappers are stored via
   * toString(), and apply() saves asynchronously.
   */
  public static void putValue(Context context, Object obj, String key) {
    if (obj == null) {
      return;
    }
    SharedPreferences prefs = context.getSharedPreferences(
        StringDecoder.decode("an_configtr"), Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();

    String logMessage = StringDecoder.decode("t key:pu")
        + key + StringDecoder.decode("object:, ") + obj;
    AppLogger.info(TAG, logMessage);

    if (obj instanceof String) {
      editor.putString(key, (String) obj);
    } else if (obj instanceof Integer) {
      editor.putInt(key, (Integer) obj);
    } else if (obj instanceof Boolean) {
      editor.putBoolean(key, (Boolean) obj);
    } else if (obj instanceof Float) {
      editor.putFloat(key, (Float) obj);
    } else if (obj instanceof Long) {
      editor.putLong(key, (Long) obj);
    } else {
      editor.putString(key, obj.toString());
    }
    editor.apply();
  }

  public static String getValue(Application context, String key, String defaultValue) {
    SharedPreferences prefs = context.getSharedPreferences(
        "tran_config",
        Context.MODE_PRIVATE);
    // Returns defaultValue when the key is absent; a value stored as a non-string type makes
    // getString throw ClassCastException.
    return prefs.getString(key, defaultValue);
  }
}
