/*
 * Click handler that runs a no-argument callback and keeps the view from being tapped again for
 * 600 ms.
 */
package app.dialog4;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class ThrottledViewClick implements View.OnClickListener {
    public final Function0 callback;
    public final View view;

    public ThrottledViewClick(TextView view, Function0 function0) {
        this.view = view;
        this.callback = function0;
    }

    /**
     * The callback runs synchronously on the click, between locking and unlocking.
     */
    public final void onClick(View view) {
        this.view.setClickable(false);
        this.callback.invoke();
        // Re-enable the view after a short delay to block repeated clicks
        this.view.postDelayed(new ReenableViewClick(this.view), 200 * 3);
    }
}
