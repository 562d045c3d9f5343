/*
 * Shows one HonorOutfitView per URL, built in code rather than inflated, and sets each row's image
 * URL on bind.
 */
package app.outfit;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsazo.ext.adapter.HonorOutfitView;

import java.util.List;

public final class OutfitAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied; it must not be null, since getItemCount calls size on it.
     */
    public final List<String> urls;

    public OutfitAdapter(List<String> list) {
        this.urls = list;
    }

    @Override
    public final int getItemCount() {
        return this.urls.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((OutfitViewHolder) viewHolder).outfitView.setImgUrl(urls.get(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OutfitViewHolder(new HonorOutfitView(viewGroup.getContext(), null));
    }
}
