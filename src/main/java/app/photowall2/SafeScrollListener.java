/*
 * RecyclerView scroll listener that only runs the base scroll-state callback, wrapped so that an
 * Exception is printed instead of propagating.
 */
package app.photowall2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 捕获滚动状态回调中抛出的异常，防止崩溃
 */
public final class SafeScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        try {
            super.onScrollStateChanged(recyclerView, newState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
