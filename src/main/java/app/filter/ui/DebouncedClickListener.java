/*
 * Click handler whose only effect is to block repeat taps: it disables the view and posts a
 * DebouncedClickReset that re-enables it after 600 ms.
 */
package app.filter.ui;

import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View target;

    public DebouncedClickListener(View target) {
        this.target = target;
    }

    // Ignores further taps until the reset runs 600 ms later.
    @Override
    public final void onClick(View view) {
        View target = this.target;
        target.setClickable(false);
        target.postDelayed(new DebouncedClickReset(target), 600);
    }
}
