/*
 * Fills a RecyclerView with one PromoteActivityGiftItemView per entry of the given list. Each view
 * is built in code at a fixed 91 by 95 dp and filled through setContent when it is bound. The
 * adapter keeps the list reference it was given and reads its size and entries on each call.
 */
package app.promote;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.kv.ViewUtils;

import java.util.List;

import jalsazo.camvideo.live.internal.widget.PromoteActivityGiftItemView;
import jalsazo.camvideo.live.lib_commons.model.gift.PromoteActivityGiftItemData;

public final class GiftItemAdapter extends RecyclerView.Adapter {
    public final List<PromoteActivityGiftItemData> items;

    public GiftItemAdapter(List<PromoteActivityGiftItemData> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a GiftItemViewHolder for the single
        // view type this adapter uses.
        GiftItemAdapter.GiftItemViewHolder viewHolder = (GiftItemAdapter.GiftItemViewHolder) holder;
        PromoteActivityGiftItemData data = items.get(position);
        viewHolder.giftItemView.setContent(data);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PromoteActivityGiftItemView view = new PromoteActivityGiftItemView(parent.getContext(), null);
        // Fixed dp sizes are converted to pixels, so every cell has the same size whatever its
        // content.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewUtils.dpToPxInt(91), ViewUtils.dpToPxInt(95)));
        return new GiftItemAdapter.GiftItemViewHolder(view);
    }

    public static final class GiftItemViewHolder extends RecyclerView.ViewHolder {
        public final PromoteActivityGiftItemView giftItemView;

        public GiftItemViewHolder(PromoteActivityGiftItemView giftItemView) {
            super(giftItemView);
            this.giftItemView = giftItemView;
        }
    }
}
