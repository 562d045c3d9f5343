/*
 * Runnable posted by OptionClickListener that makes the tapped option row clickable again after
 * 600 ms.
 */
package app.beauty.adapter;

import android.view.View;

public final class OptionClickReset implements Runnable {
    public final View target;

    public OptionClickReset(View view) {
        target = view;
    }

    @Override
    public final void run() {
        target.setClickable(true);
    }
}
