/*
 * Reads the screen width, height, density, status bar height and navigation bar height once, in
 * the static initializer, when the class first loads. The values come from the application in
 * AppContext. If that is still null at load time, every value stays 0 for the life of the process,
 * and dpToPx then returns 0 for any input.
 */
package app.config13;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import app.core4.AppContext;
import app.device5.StatusBarUtils;
import app.outline.IntAppender;
import app.strings.StringDecoder;

/**
 * 屏幕管理类
 */
public final class ScreenUtils {
    public static final int screenWidth;
    public static final int screenHeight;
    public static final float density;
    public static int statusBarHeight;
    public static final int navigationBarHeight;

    public static int dpToPx(float f) {
        // Adding 0.5 rounds positive values to the nearest pixel; for example, 25 dp at density
        // 2.75 gives 68.75 + 0.5 = 69.25, which truncates to 69 px.
        return (int) ((f * density) + 0.5f);
    }

    static {
        Context context = AppContext.application;
        if (context != null) {
            DisplayMetrics displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
            // density is assigned before the status bar fallback, because dpToPx reads it there.
            density = displayMetrics.density;
            // statusBarHeight is not final and starts at 0, so this lookup runs on first load; a
            // result of 0 from StatusBarUtils falls back to 25 dp.
            if (statusBarHeight <= 0) {
                int statusBarHeight2 = StatusBarUtils.getStatusBarHeight(context);
                statusBarHeight = statusBarHeight2;
                if (statusBarHeight2 == 0) {
                    statusBarHeight = dpToPx(25.0f);
                }
            }
            Resources resources = context.getResources();
            int identifier = resources.getIdentifier(StringDecoder.decode("vigation_bar_heightna"), StringDecoder.decode("mendi"), StringDecoder.decode("droidan"));
            // getIdentifier returns 0 when the resource is not found, and the height is then 0.
            navigationBarHeight = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
            String tag = StringDecoder.decode("mo.ScreenUtilDe");
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode("reenWidth=sc"));
            IntAppender.appendInt(builder, screenWidth, "creenHeight= s");
            IntAppender.appendInt(builder, screenHeight, "ensity= d");
            Log.d(tag, builder.append(density).toString());
        } else {
            screenWidth = 0;
            screenHeight = 0;
            density = 0f;
            navigationBarHeight = 0;
        }
    }
}
