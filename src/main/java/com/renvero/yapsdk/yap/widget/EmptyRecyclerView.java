/*
 * RecyclerView that swaps visibility with a separate empty view. An observer registered on the
 * current adapter calls updateEmptyView on full changes, insertions and removals. When the item
 * count is 0 it shows the empty view and hides the list, and the reverse otherwise.
 */
package com.renvero.yapsdk.yap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {

    public static final int DEFAULT_INDEX = 0;
    public final AdapterDataObserver dataObserver = new AdapterDataObserver() {

        @Override
        public final void onChanged() {
            updateEmptyView();
        }

        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };
    public View emptyView;

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing until both an empty view and an adapter are set, so setAdapter and setEmptyView
     * each call it to cover either order of setup.
     */
    public final void updateEmptyView() {
        if (emptyView != null && getAdapter() != null) {
            boolean isEmpty = getAdapter().getItemCount() == DEFAULT_INDEX;
            emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        // Detaching from the old adapter first keeps its later updates from toggling this view's
        // visibility.
        if (oldAdapter != null) oldAdapter.unregisterAdapterDataObserver(dataObserver);
        super.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);
        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }
}
