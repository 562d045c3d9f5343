/*
 * Screen helpers: unwrap a Context to its Activity, test whether a touch lies within 40 dp of any
 * screen side, and read the navigation bar height. The edge test calls the height helper on every
 * touch to push its bottom bound past the window height.
 */
package app.util6;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import app.text.StringDecoder;

public final class ScreenUtils {
    public static Activity getActivity(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            // Walks down through ContextWrapper base contexts until it reaches an Activity. It
            // returns null when the chain ends at a context that is neither.
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static boolean isInScreenEdge(Context context, MotionEvent event) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // The width of the edge band, converted from dp and truncated to int. For example, at
        // density 2.75, 40 dp gives 110 px. On a 1080 px wide screen, x below 110 or above 970
        // then counts as an edge.
        int edgeSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, displayMetrics);

        // Adds the navigation bar height to the window height so the real bottom edge is tested. A
        // touch within the band of any of the four sides counts as an edge touch.
        return event.getRawX() < edgeSize ||
                event.getRawX() > (displayMetrics.widthPixels - edgeSize) ||
                event.getRawY() < edgeSize ||
                event.getRawY() > (displayMetrics.heightPixels + getNavigationBarHeight(context) - edgeSize);

    }

    public static int getNavigationBarHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        Point windowSize = new Point();
        Point realSize = new Point();
        defaultDisplay.getSize(windowSize);
        defaultDisplay.getRealSize(realSize);
        // When the real display size equals the window size, no area is reserved outside the
        // window, so the height is 0.
        if (realSize.x == windowSize.x && realSize.y == windowSize.y) {
            return 0;
        } else {
            Resources resources = context.getResources();
            // The height is looked up by resource name through getIdentifier. If no such resource
            // exists, the id is 0 and getDimensionPixelSize throws Resources.NotFoundException.
            int resourceId = resources.getIdentifier(StringDecoder.decode("vigation_bar_heightna"), StringDecoder.decode("mendi"),
                    StringDecoder.decode("droidan"));
            return resources.getDimensionPixelSize(resourceId);
        }
    }
}
