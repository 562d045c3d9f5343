/*
 * Static UI and formatting helpers: dp-to-pixel conversion from the system display density, count
 * and duration formatting, view visibility setters, and storage permission lookups that depend on
 * the Android 13 check. It also builds an OkHttp client and reads two manifest metadata values.
 * The helpers are independent of each other. The two duration formatters share
 * TimeUtil2.padTwoDigits, and the two permission methods share isAndroid13OrAbove.
 */
package app.kv;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;

import app.device4.DeviceInfo2;
import app.interceptor.AuditScene;
import app.interceptor.ContextProvider;
import app.interceptor.ResponseDecryptInterceptor;
import app.keys.Codec;

import codec.StringDecoder;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import com.netease.nimlib.util.TimeUtil2;
import permission.BindingTagValidator;
import textutil.RotatedAppender;

/**
 * 基础工具类 - 包含尺寸换算、数字与时间格式化、视图可见性等
 * Basic utility class with dimension conversion, number and time formatting and view visibility helpers
 */
public final class ViewUtils {
  /**
   * Uses Resources.getSystem(), so the density is the device default rather than any context's.
   * The added 0.5 rounds when dpToPxInt truncates: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0,
   * cast to 28.
   */
  public static final float dpToPx(float dp) {
    float density = Resources.getSystem().getDisplayMetrics().density;
    return dp * density + 0.5F;
  }

  public static final float intDpToPx(int dp) {
    float value = (float) dp * 1.0F;
    return dpToPx(value);
  }

  @Deprecated
  public static final float dpToPxFloat(int dp) {
    return dpToPx((float) dp);
  }

  /**
   * Integer division truncates, so 999 gives "999" and 1999 gives "1K". Negative counts are below
   * 1000 and print unchanged.
   */
  public static final String formatCount(int count) {
    int thousands;
    String result;
    if (count < 1000) {
      result = String.valueOf(count);
    } else {
      thousands = count / 1000;
      result = thousands + "K";
    }

    return result;
  }

  /**
   * Below an hour, the result is a prefix built from a literal followed by padded minutes and
   * seconds. From an hour up, hours wrap at 24 and a day part goes in front when days > 0. For
   * 90061 s: minutes 1501, hours 25, remainingMinutes 1, days 1, seconds 90061 - 90000 - 60 = 1,
   * so the time part comes from 1, 1 and 1.
   */
  public static final String formatDuration(int seconds) {
    int minutes = seconds / 60;
    String result;
    if (minutes < 60) {
      int remainingSeconds = seconds % 60;
      StringBuilder builder = new StringBuilder();
      // 2 % 3 is 2, so split is 1 and the literal is cut after its first character.
      int split = 3 - 2 % 3;
      RotatedAppender.append(":00", split, 3, ":00".substring(0, split), builder);
      result = builder.append(TimeUtil2.padTwoDigits(minutes)).append(':').append(TimeUtil2.padTwoDigits(remainingSeconds)).toString();
    } else {
      int hours = minutes / 60;
      int remainingMinutes = minutes % 60;
      int days = hours / 24;
      result = TimeUtil2.padTwoDigits(hours % 24) + ":" + TimeUtil2.padTwoDigits(remainingMinutes) + ":"
          + TimeUtil2.padTwoDigits(seconds - hours * 3600 - remainingMinutes * 60);
      if (days > 0) {
        StringBuilder builder = new StringBuilder();
        builder.append(days);
        int split = 2 - 2 % 2;
        RotatedAppender.append("d ", split, 2, "d ".substring(0, split), builder);
        result = builder.append(result).toString();
      }
    }

    return result;
  }

  public static final int dpToPxInt(int dp) {
    return (int) dpToPx(dp * 1.0F);
  }

  /**
   * Floors to two decimals before formatting. 1234567 gives floor(123.4567) = 123, then 1.23.
   * 2000000 gives 2.0, which is whole, so the zero-decimal pattern is used. Below a million, 1500
   * gives 150 / 100 = 1.5 and takes the two-decimal pattern. String.format uses the default
   * locale, so the decimal separator can vary.
   */
  public static final String formatCompactNumber(long value) {
    String result;
    if (value >= 1000000L) {
      double millions = Math.floor(value / 1E04) / 100.0;
      if (millions % 1 == 0.0) {
        // 2 % 5 is 2, so split is 3 and the format string is the literal's last two characters
        // followed by its first three.
        int split = 5 - 2 % 5;
        String head = "0fM%.".substring(0, split);
        result = String.format("0fM%.".substring(split, 5).concat(head), Arrays.copyOf(new Object[]{Double.valueOf(millions)}, 1));
      } else {
        int split = 5 - 2 % 5;
        String head = "2fM%.".substring(0, split);
        result = String.format("2fM%.".substring(split, 5).concat(head), Arrays.copyOf(new Object[]{Double.valueOf(millions)}, 1));
      }
    } else if (value >= 1000L) {
      double thousands = Math.floor(value / 10.0) / 100.0;
      if (thousands % 1 == 0.0) {
        int split = 5 - 2 % 5;
        String head = "0fK%.".substring(0, split);
        result = String.format("0fK%.".substring(split, 5).concat(head), Arrays.copyOf(new Object[]{Double.valueOf(thousands)}, 1));
      } else {
        int split = 5 - 2 % 5;
        String head = "2fK%.".substring(0, split);
        result = String.format("2fK%.".substring(split, 5).concat(head), Arrays.copyOf(new Object[]{Double.valueOf(thousands)}, 1));
      }
    } else {
      result = String.valueOf(value);
    }

    return result;
  }

  public static final boolean isAndroid13OrAbove() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
  }

  /**
   * Switches at 10000 instead of 1000: 9999 stays "9999" and 12345 gives "12K".
   */
  public static final String formatCountShort(int count) {
    return count < 10000 ? String.valueOf(count) : count / 1000 + "K";
  }

  /**
   * 0 is View.VISIBLE; only the view's own flag is checked, not its parents'.
   */
  public static final boolean isVisible(View view) {
    return view.getVisibility() == 0;
  }

  /**
   * All three timeouts are 60 seconds. Interceptors run in the order added: AuditScene, then
   * ContextProvider, then the response decryptor, which is added only when the config's logger
   * field holds a Codec.
   */
  public static final OkHttpClient createHttpClient() {
    long timeout = 60L;
    OkHttpClient.Builder builder = (new OkHttpClient.Builder())
        .connectTimeout(timeout, TimeUnit.SECONDS)
        .readTimeout(timeout, TimeUnit.SECONDS)
        .writeTimeout(timeout, TimeUnit.SECONDS);

    builder.addInterceptor(new AuditScene());
    builder.addInterceptor(new ContextProvider());

    DeviceInfo2 deviceInfo = DeviceInfo2.INSTANCE;

    DeviceInfo2 currentDeviceInfo = DeviceInfo2.INSTANCE;
    Codec responseCodec = DeviceInfo2.requireConfig().logger;
    if (responseCodec != null) {
      ResponseDecryptInterceptor interceptor = new ResponseDecryptInterceptor(responseCodec);
      builder.addInterceptor(interceptor);
    }
    return builder.build();
  }

  /**
   * Flag 128 is PackageManager.GET_META_DATA. Missing metadata or a missing key becomes the text
   * "null" through String.valueOf, and an unknown package leaves both values at their initial
   * decoded strings after printing the stack trace.
   */
  public static final String[] readFacebookMeta(Application application, PackageManager packageManager) {
    String applicationIdValue = StringDecoder.decode("");
    String clientTokenValue = StringDecoder.decode("");

    try {
      String packageName = application.getPackageName();
      BaseBundle metaData = packageManager.getApplicationInfo(
          packageName == null ? StringDecoder.decode("") : packageName, 128).metaData;
      applicationIdValue = String.valueOf(metaData != null
          ? metaData.getString(StringDecoder.decode("m.facebook.sdk.ApplicationIdco")) : null);
      clientTokenValue = String.valueOf(metaData != null
          ? metaData.getString(StringDecoder.decode("m.facebook.sdk.ClientTokenco")) : null);
    } catch (PackageManager.NameNotFoundException exception) {
      exception.printStackTrace();
    }

    return new String[]{applicationIdValue, clientTokenValue};
  }

  public static final void setVisibleOrInvisible(View view, boolean visible) {
    // 4 is View.INVISIBLE, so the hidden view keeps its layout space.
    int visibility = visible ? 0 : 4;
    view.setVisibility(visibility);
  }

  /**
   * Unlike formatDuration, hours never wrap at 24 and there is no day part, so 90061 s yields
   * hours 25.
   */
  public static final String formatTimeHms(int seconds) {
    int minutes = seconds / 60;
    String result;
    if (minutes < 60) {
      int remainingSeconds = seconds % 60;
      int split = 3 - 2 % 3;
      String head = ":00".substring(0, split);
      result = ":00".substring(split, 3).concat(head) + TimeUtil2.padTwoDigits(minutes) + ":" + TimeUtil2.padTwoDigits(remainingSeconds);
    } else {
      int hours = minutes / 60;
      int remainingMinutes = minutes % 60;
      result = TimeUtil2.padTwoDigits(hours) + ":" + TimeUtil2.padTwoDigits(remainingMinutes) + ":"
          + TimeUtil2.padTwoDigits(seconds - hours * 3600 - remainingMinutes * 60);
    }

    return result;
  }

  /**
   * On Android 13 and above this reports granted without checking, matching the empty array from
   * getStoragePermissions. Below that, both permission names built from literals must pass
   * BindingTagValidator.checkPermissions.
   */
  public static final boolean hasStoragePermission(Context context) {
    boolean granted;
    if (isAndroid13OrAbove()) {
      granted = true;
    } else {
      String[] permissions = new String[2];
      int split = 41 - 2 % 41;
      String head = "droid.permission.WRITE_EXTERNAL_STORAGEan".substring(0, split);
      permissions[0] = "droid.permission.WRITE_EXTERNAL_STORAGEan".substring(split, 41).concat(head);
      int readSplit = 40 - 2 % 40;
      String readHead = "droid.permission.READ_EXTERNAL_STORAGEan".substring(0, readSplit);
      permissions[1] = "droid.permission.READ_EXTERNAL_STORAGEan".substring(readSplit, 40).concat(readHead);
      granted = BindingTagValidator.checkPermissions(context, permissions);
    }
    return granted;
  }

  /** The tip shown when media can't be picked for lack of storage permission (the app's permission prompt text). */
  public static final String unavailableMessage() {
    return app.config13.ResourceUtils.getString(jalsazo.camvideo.live.R.string.rx4);
  }

  public static final void setVisibleOrGone(View view, boolean visible) {
    // 8 is View.GONE, so the hidden view also gives up its layout space.
    int visibility = visible ? 0 : 8;
    view.setVisibility(visibility);
  }

  /**
   * Scans every value without stopping early; calling it with no values gives false.
   */
  public static final boolean containsInt(int target, int... values) {
    boolean containsFlag = false;
    for (int v : values) {
      if(target == v) {
        containsFlag = true;
      }
    }

    return containsFlag;
  }

  // 获取存储权限列表
  public static final String[] getStoragePermissions() {
    String[] permissions;
    if (isAndroid13OrAbove()) {
      permissions = new String[0];
    } else {
      permissions = new String[2];
      int split = 41 - 2 % 41;
      String head = "droid.permission.WRITE_EXTERNAL_STORAGEan".substring(0, split);
      permissions[0] = "droid.permission.WRITE_EXTERNAL_STORAGEan".substring(split, 41).concat(head);
      int readSplit = 40 - 2 % 40;
      String readHead = "droid.permission.READ_EXTERNAL_STORAGEan".substring(0, readSplit);
      permissions[1] = "droid.permission.READ_EXTERNAL_STORAGEan".substring(readSplit, 40).concat(readHead);
    }
    return permissions;
  }

  /**
   * Same effect as setVisibleOrGone, written with the named View constants.
   */
  public static final void setGoneIfHidden(View view, boolean visible) {
    int visibility = visible ? View.VISIBLE : View.GONE;
    view.setVisibility(visibility);
  }
}
