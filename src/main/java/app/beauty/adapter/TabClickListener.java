/*
 * Handles a tap on a TabAdapter tab. When the tapped position differs from selectedPosition, it
 * stores the position, passes the chosen BeautyTabModel to onTabSelected and redraws all tabs.
 * Tapping the current tab only starts the 600 ms lockout, after which TabClickReset makes the view
 * clickable again.
 */
package app.beauty.adapter;

import android.view.View;
import android.widget.TextView;

import ui.beauty.databinding.ItemFaceBeautyTabBinding;

public final class TabClickListener implements View.OnClickListener {
    public final View target;
    public final ItemFaceBeautyTabBinding binding;
    public final TabAdapter adapter;

    public TabClickListener(TextView textView, ItemFaceBeautyTabBinding baseCallFragment, TabAdapter tabAdapter) {
        this.target = textView;
        this.binding = baseCallFragment;
        this.adapter = tabAdapter;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.target;
        view2.setClickable(false);
        Integer num = (Integer) this.binding.tabText.getTag();
        int intValue = num.intValue();
        TabAdapter tabAdapter = this.adapter;
        if (intValue != tabAdapter.selectedPosition) {
            int intValue2 = num.intValue();
            tabAdapter.selectedPosition = intValue2;
            tabAdapter.onTabSelected.invoke(tabAdapter.tabs.get(intValue2));
            tabAdapter.notifyDataSetChanged();
        }
        view2.postDelayed(new TabClickReset(view2), 600);
    }
}
