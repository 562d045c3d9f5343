/*
 * Moves a ProductAdapter's single selected position to the clicked row and redraws both affected
 * rows.
 */
package app.dordario;

import android.view.View;

import app.ui.binding.BagItemLayoutBase;

/** Handles selection logic when clicking an item */
public final class SelectionClickListener implements View.OnClickListener {
    public final ProductAdapter adapter;
    public final BagItemLayoutBase holder;

    public SelectionClickListener(ProductAdapter adapter, BagItemLayoutBase holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int oldSelected = adapter.selectedPosition;
        Object tagObj = holder.rootDivider.getTag();
        // The position comes from an Integer tag set on rootDivider at bind time; a missing tag
        // throws when unboxed.
        int clickedPos = (Integer) tagObj;

        // Update selected position
        adapter.selectedPosition = clickedPos;

        // Refresh UI
        adapter.notifyItemChanged(oldSelected);
        // Both rows redraw with the new selectedPosition; clicking the already selected row
        // notifies it twice.
        adapter.notifyItemChanged(clickedPos);
    }
}
