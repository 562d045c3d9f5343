/*
 * Handles a tap on a BeautyTabAdapter row: it reads the row position from the container's tag and
 * compares it with the model's selectedIndex. On a change it stores the position, calls the
 * adapter's onSelect callback with the model and redraws the list. The tapped view is then locked
 * for 600 ms until ItemClickReset re-enables it.
 */
package app.beauty.adapter;

import android.view.View;
import android.widget.LinearLayout;

import app.beauty.model.BeautyTabModel;

import ui.beauty.databinding.ImageTabBinding;

public final class ItemClickListener implements View.OnClickListener {
    public final View target;
    public final ImageTabBinding binding;
    public final BeautyTabAdapter adapter;

    public ItemClickListener(LinearLayout linearLayout, ImageTabBinding imageTabBinding, BeautyTabAdapter beautyTabAdapter) {
        this.target = linearLayout;
        this.binding = imageTabBinding;
        this.adapter = beautyTabAdapter;
    }

    @Override
    public final void onClick(View view) {
        View target = this.target;
        target.setClickable(false);
        Integer num = (Integer) this.binding.container.getTag();
        int intValue = num.intValue();
        BeautyTabAdapter beautyTabAdapter = this.adapter;
        BeautyTabModel beautyTabModel = beautyTabAdapter.getModel();
        // Tapping the row that is already selected skips the callback and the redraw, but still
        // starts the 600 ms lockout below.
        if (intValue != beautyTabModel.selectedIndex) {
            // selectedIndex is written before onSelect, so listeners read the new index.
            beautyTabModel.selectedIndex = num.intValue();
            beautyTabAdapter.getOnSelect().invoke(beautyTabModel);
            beautyTabAdapter.notifyDataSetChanged();
        }
        target.postDelayed(new ItemClickReset(target), 600);
    }
}
