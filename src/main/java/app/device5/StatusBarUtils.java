/*
 * Reports the status-bar height in pixels and whether the current configuration is not night mode.
 * On devices matched by RomPropertyUtils.isManufacturerMatch the height comes from a
 * resource-identifier lookup. Elsewhere it is read by reflection on an internal dimension class,
 * and the result is 0 whenever nothing is found.
 */
package app.device5;

import android.content.Context;
import android.content.res.Resources;

import app.strings.StringDecoder;

public final class StatusBarUtils {
    static {
        Resources resources = Resources.getSystem();
        float scale = resources.getDisplayMetrics().density;
    }

    /**
     * True when the app shows its light (day) theme, so the status bar wants dark icons.
     */
    public static boolean isLightMode(Context context) {
        // UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both count as light, and only
        // UI_MODE_NIGHT_YES returns false.
        int nightMode = context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return nightMode != android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    public static int getStatusBarHeight(Context context) {
        int id;
        boolean manufacturerMatched = RomPropertyUtils.isManufacturerMatch();
        int statusBarHeight = 0;
        if (manufacturerMatched) {
            id = context.getResources().getIdentifier(StringDecoder.decode("atus_bar_heightst"), StringDecoder.decode("mendi"), StringDecoder.decode("droidan"));
            // getIdentifier returns 0 when no such resource exists, which leaves the height at 0.
            if (id > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(id);
            }
            return statusBarHeight;
        }
        try {
            Class<?> clazz = Class.forName("m.android.internal.R$dimenco".substring(26, 28).concat("m.android.internal.R$dimenco".substring(0, 26)));
            Object object = clazz.newInstance();
            // The field holds a resource id, which is read as an Object and parsed from its string
            // form.
            id = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            if (id > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(id);
            }
            return statusBarHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
