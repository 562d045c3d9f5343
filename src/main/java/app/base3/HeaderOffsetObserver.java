/*
 * Relays change notifications from an inner adapter to a HeaderFooterAdapter, shifting each
 * position past the header rows so the outer list updates the right items.
 */
package app.base3;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderOffsetObserver extends RecyclerView.AdapterDataObserver {
    public final HeaderFooterAdapter<?> adapter;

    public HeaderOffsetObserver(HeaderFooterAdapter<?> headerFooterAdapter) {
        this.adapter = headerFooterAdapter;
    }

    @Override
    public final void onChanged() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        // Positions are offset by the current header count: with 2 headers, inner item 3 becomes
        // outer position 5.
        this.adapter.notifyItemRangeChanged(i + this.adapter.headerViews.size, i2, obj);
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        this.adapter.notifyItemRangeInserted(i + this.adapter.headerViews.size, i2);
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        final int headerCount = this.adapter.headerViews.size;
        this.adapter.notifyItemMoved(i + headerCount, i2 + headerCount);
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        this.adapter.notifyItemRangeRemoved(i + this.adapter.headerViews.size, i2);
    }
}
