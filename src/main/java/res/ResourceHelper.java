package res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Reads the app's resources for views that are given a resource id. */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
