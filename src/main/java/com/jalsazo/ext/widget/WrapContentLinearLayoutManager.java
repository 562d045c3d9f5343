/*
 * LinearLayoutManager whose layout pass swallows IndexOutOfBoundsException, so an out-of-range
 * error during child layout ends that pass early instead of crashing the RecyclerView.
 */
package com.jalsazo.ext.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only layout is guarded; scrolling and other calls reach LinearLayoutManager unchanged.
     */
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException ignored) {//忽略布局时抛出的越界异常
        }
    }
}
