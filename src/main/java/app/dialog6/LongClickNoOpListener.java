/*
 * Long-press handler that clears the view's tooltip text and returns true, which consumes the
 * event.
 */
package app.dialog6;

import android.view.View;

public final class LongClickNoOpListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        int defaultIndex = PlayGameRewardDialog.DEFAULT_INDEX;
        androidx.appcompat.widget.TooltipCompat.setTooltipText(view, "");
        return true;
    }
}
