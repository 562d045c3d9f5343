/*
 * Handles a tap on a tag item. It reads the item's index from the root layout's tag, stores it as
 * the selected index, and passes the matching item to onItemSelected when the index is in range.
 */
package app.dordario;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.SearchBarBindingBase;

public final class TagItemClickListener implements View.OnClickListener {
    public final View view;
    public final SearchBarBindingBase holder;
    public final ItemFooterBinding adapter;

    public TagItemClickListener(ConstraintLayout constraintLayout, SearchBarBindingBase tagItemBinding, ItemFooterBinding mainHostActivity) {
        this.view = constraintLayout;
        this.holder = tagItemBinding;
        this.adapter = mainHostActivity;
    }

    @Override
    public final void onClick(View view2) {
        View view3 = this.view;
        // Ignore further taps until the reset task runs
        view3.setClickable(false);
        // The root tag must hold an Integer. The index is stored as selected even when it is out
        // of range, but the callback fires only when it is below items.size().
        int intValue = (Integer) this.holder.rootLayout.getTag();
        ItemFooterBinding adapter = this.adapter;
        adapter.selectedIndex = intValue;
        if (adapter.items.size() > intValue) {
            adapter.onItemSelected.invoke(adapter.items.get(intValue));
        }
        // Re-enabled 600 ms later by ItemClickResetTask.
        view3.postDelayed(new ItemClickResetTask(view3), 600L);
    }
}
