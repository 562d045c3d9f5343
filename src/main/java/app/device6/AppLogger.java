/*
 * Logcat wrapper gated by one flag, read once at class load from the level of the "NPY_" tag; a
 * later level change needs a process restart.
 */
package app.device6;

import android.util.Log;

public final class AppLogger {

  public static final boolean enabled
      = Log.isLoggable("NPY_", Log.VERBOSE);

  public static void error(LogTag tag, String msg) {
    if (enabled) {
      Log.e(tag.name, String.valueOf(msg));
    }
  }

  public static void info(LogTag tag, String msg) {
    if (enabled) {
      Log.i(tag.name, String.valueOf(msg));
    }
  }

  public static void debug(LogTag tag, String msg) {
    if (enabled) {
      Log.d(tag.name, String.valueOf(msg));
    }
  }

  public static final class LogTag {
    public final String name;

    public LogTag(String value) {
      // Keeps the tag within 23 characters: at most 19 come from value, plus the 4-character
      // prefix. For example, "AdvertisingUtil" becomes "NPY_AdvertisingUtil".
      int overflow = value.length() - 19; // value.length() - max length
      this.name = "NPY_" + (overflow > 0 ? value.substring(0, 19) : value);
    }

    @Override
    public final String toString() {
      return name;
    }
  }
}
