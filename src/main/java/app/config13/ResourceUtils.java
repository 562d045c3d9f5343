/*
 * Resolves drawables, strings, formatted strings and colors through the application held in
 * AppContext. That application must be set beforehand: getString3, getFormattedString and
 * getAttrValue call into it directly, so a null application throws NullPointerException, and
 * getDrawable hands it to SystemUtils.loadDrawable. The overloads getString and formatString, and
 * getColor, only forward to these.
 */
package app.config13;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import java.util.Arrays;

import app.core4.AppContext;
import app.files.SystemUtils;

/**
 * 资源管理类
 */
public final class ResourceUtils {
    public static final Drawable getDrawable(int i) {
        // Resource id 0 is never valid, so null is returned without touching the context.
        if (i == 0) {
            return null;
        }
        Application context = AppContext.application;
        if (context == null) {
            context = null;
        }
        return SystemUtils.loadDrawable(context, i);
    }

    public static final String getString3(int i) {
        Context context = AppContext.application;
        if (context == null) {
            context = null;
        }
        return context.getString(i);
    }

    public static final String getFormattedString(int i, Object... objArr) {
        Context context = AppContext.application;
        if (context == null) {
            context = null;
        }
        // The varargs are copied into a new array before formatting, and the string's format
        // specifiers consume them in order.
        return context.getResources().getString(i, Arrays.copyOf(objArr, objArr.length));
    }

    public static final String getString(int i) {
        return getString3(i);
    }

    public static final String getString(int i, Object... objArr) {
        return getFormattedString(i, objArr);
    }

    public static final String formatString(int i, Object... objArr) {
        return getFormattedString(i, objArr);
    }

    public static final int getColor(int i) {
        return getAttrValue(i);
    }

    /**
     * The value i is resolved as a color resource id.
     */
    public static final int getAttrValue(int i) {
        Context context = AppContext.application;
        if (context == null) {
            context = null;
        }
        Resources resources = context.getResources();
        // With a null theme, the color is resolved without theme-dependent attributes.
        return ResourcesCompat.getColor(resources, i, null);
    }
}
