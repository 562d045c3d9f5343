/*
 * Click handler for a text view that blocks repeat taps: it turns clickability off, forwards the
 * tap to the popup's onItemClicked with arguments 1 and 0, and has a DoubleTimeReenableTask
 * restore clickability 600 ms later.
 */
package app.chat2;

import android.view.View;
import android.widget.TextView;

public final class DoubleTimeClickListener implements View.OnClickListener {
    public final View view;
    public final PhotoWallFilterPopup popupHolder;

    public DoubleTimeClickListener(TextView textView, PhotoWallFilterPopup photoWallFilterPopup) {
        this.view = textView;
        this.popupHolder = photoWallFilterPopup;
    }

    @Override
    public final void onClick(View view) {
        View target = this.view;
        target.setClickable(false);
        popupHolder.onItemClicked(1, 0);
        target.postDelayed(new DoubleTimeReenableTask(target), 600L);
    }
}
