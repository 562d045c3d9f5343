/*
 * A RecyclerView that swaps visibility with a separate empty view based on the adapter's item
 * count. setAdapter moves one shared observer from the old adapter to the new one. Every change
 * that observer hears, and every call to setAdapter or setEmptyView, runs updateEmptyState.
 */
package com.base.paysdk.pay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持空状态 View
 */
public class EmptyRecyclerView extends RecyclerView {

    public static final int ZERO = 0;
    
    public View emptyView;

    /**
     * Only full changes, insertions and removals refresh the empty state. Item range changes and
     * moves do not.
     */
    public final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering from the old adapter first stops its later changes from toggling this
        // view.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }

        super.setAdapter(adapter);

        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }

        updateEmptyState();
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyView(View view) {
        emptyView = view;
        updateEmptyState();
    }

    public final void updateEmptyState() {
        // Does nothing until both the empty view and an adapter are set; setting the later of the
        // two triggers the first update.
        if (emptyView == null || getAdapter() == null) {
            return;
        }

        int count = getAdapter().getItemCount();
        boolean isEmpty = count == ZERO;
        
        // Exactly one of the two views is visible: the empty view when the count is 0, the list
        // otherwise.
        emptyView.setVisibility(isEmpty ? VISIBLE : GONE);
        setVisibility(isEmpty ? GONE : VISIBLE);
    }

}
