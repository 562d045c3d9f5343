/*
 * Handles a tap on an OptionAdapter row. When the tapped position differs from selectedPosition,
 * it stores the new position, passes the option and its index to onOptionSelected, then redraws
 * every row so the highlight moves. The view is disabled for 600 ms until OptionClickReset
 * re-enables it.
 */
package app.beauty.adapter;

import android.view.View;
import android.widget.LinearLayout;

import ui.beauty.databinding.ImageTabBinding;

public final class OptionClickListener implements View.OnClickListener {
    public final View target;
    public final ImageTabBinding binding;
    public final OptionAdapter adapter;

    public OptionClickListener(LinearLayout linearLayout, ImageTabBinding imageTabBinding, OptionAdapter optionAdapter) {
        this.target = linearLayout;
        this.binding = imageTabBinding;
        this.adapter = optionAdapter;
    }

    @Override
    public final void onClick(View view) {
        View target = this.target;
        target.setClickable(false);
        Integer num = (Integer) this.binding.container.getTag();
        int intValue = num.intValue();
        OptionAdapter optionAdapter = this.adapter;
        if (intValue != optionAdapter.selectedPosition) {
            int intValue2 = num.intValue();
            // selectedPosition is written before the callback runs, so code inside the callback
            // already sees the new selection.
            optionAdapter.selectedPosition = intValue2;
            optionAdapter.onOptionSelected.invoke(optionAdapter.options.get(intValue2), Integer.valueOf(intValue2));
            optionAdapter.notifyDataSetChanged();
        }
        target.postDelayed(new OptionClickReset(target), 600);
    }
}
