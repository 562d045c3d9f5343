/*
 * Runnable posted by ActivityLaunchClickListener that makes the stored view clickable again,
 * ending the tap debounce.
 */
package app.photowall2;

import android.view.View;

public final class ClickReenabler implements Runnable {
    public final View searchClick;

    public ClickReenabler(View view) {
        searchClick = view;
    }

    @Override
    public final void run() {
        searchClick.setClickable(true);
    }
}
