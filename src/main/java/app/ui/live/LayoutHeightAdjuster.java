/*
 * Listens for one layout pass of a view and then stops listening. It sets the height of the child
 * R.id.hvx to the view's measured height minus 540 dp. For example, a view 2000 px tall at density
 * 2 reserves 1080 px, which leaves 920 px. A view shorter than the reserve gives a negative
 * height.
 */
package app.ui.live;

import android.view.View;
import android.view.ViewGroup;

import app.kv.ViewUtils;

import jalsazo.camvideo.live.R;

public final class LayoutHeightAdjuster implements View.OnLayoutChangeListener {
    @Override
    public final void onLayoutChange(View itemView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first keeps the relayout requested by setLayoutParams from running
        // this adjustment again.
        itemView.removeOnLayoutChangeListener(this);
        int viewHeight = itemView.getHeight();
        int reservedHeight = ViewUtils.dpToPxInt(540);
        int height = viewHeight - reservedHeight;
        View viewType = itemView.findViewById(R.id.hvx);
        ViewGroup.LayoutParams layoutParams = viewType.getLayoutParams();
        if (layoutParams == null) {
            throw new NullPointerException("nu" + "ll cannot be cast to non-null type android.view.ViewGroup.LayoutParams");
        }
        layoutParams.height = height;
        viewType.setLayoutParams(layoutParams);
    }
}
