/*
 * RecyclerView adapter for a promotion's gift list. onCreateViewHolder inflates layout l61 into a
 * PromoteGiftViewHolder that looks up its views once. onBindViewHolder fills that holder from the
 * item at the same position, giving the first item its own background.
 */
package app.gift4;

import app.dispatch.ParcelAndViewHelper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.image3.ImageLoader;

import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.gift.PromoteActivityGiftItemData;

public final class PromoteGiftAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is kept by reference, so changes to it show up at the next count and bind.
     */
    public final List<PromoteActivityGiftItemData> items;

    public PromoteGiftAdapter(List<PromoteActivityGiftItemData> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PromoteGiftViewHolder holder = (PromoteGiftViewHolder) viewHolder;
        PromoteActivityGiftItemData item = this.items.get(position);
        // Position 0 gets background gs_ and every later position gets gnn; the background is set
        // on every bind, so a reused holder switches correctly.
        int bgRes = (position == 0) ? R.drawable.gs_ : R.drawable.gnn;
        holder.container.setBackgroundResource(bgRes);
        // A count of 3 shows as x3.
        String count = "x" + item.getCount();
        holder.countText.setText(count);
        Context ctx = holder.rootView.getContext();
        ImageView icon = holder.icon;
        String url = item.getImageUrl();
        ImageLoader.loadWithOptions(ctx, icon, url);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ParcelAndViewHelper.inflateView(parent, R.layout.l61, parent, false);
        return new PromoteGiftViewHolder(view);
    }

    /**
     * Caches the container, count text and icon found in the inflated row, so binding does no view
     * lookups.
     */
    public static final class PromoteGiftViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final ConstraintLayout container;
        public final TextView countText;
        public final ImageView icon;

        public PromoteGiftViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.container = (ConstraintLayout) rootView.findViewById(R.id.htq);
            this.countText = (TextView) rootView.findViewById(R.id.ifd);
            this.icon = (ImageView) rootView.findViewById(R.id.k0v);
        }
    }
}
