/*
 * Keeps the wrapped HonorOutfitView as a typed field so binding can set its image.
 */
package app.outfit;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsazo.ext.adapter.HonorOutfitView;

public final class OutfitViewHolder extends RecyclerView.ViewHolder {

    public final HonorOutfitView outfitView;

    public OutfitViewHolder(HonorOutfitView honorOutfitView) {
        super(honorOutfitView);
        outfitView = honorOutfitView;
    }
}
