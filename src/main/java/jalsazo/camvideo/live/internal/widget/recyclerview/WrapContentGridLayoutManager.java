/*
 * A GridLayoutManager whose layout pass catches any exception and prints its stack trace, so a
 * failed layout of the children does not crash the app.
 */
package jalsazo.camvideo.live.internal.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WrapContentGridLayoutManager extends GridLayoutManager {
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // A throw here leaves this pass unfinished, and because the exception is only printed,
            // no caller learns of it.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * column becomes the span count, and the orientation is the default vertical one.
     */
    public WrapContentGridLayoutManager(Context context, int column) {
        super(context, column);
    }

    public WrapContentGridLayoutManager(Context context, AttributeSet attributeSet, int spanCount, int orientation) {
        super(context, attributeSet, spanCount, orientation);
    }
}
