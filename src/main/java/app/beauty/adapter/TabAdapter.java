/*
 * Binds BeautyTabModel entries into text tabs and tracks the highlighted tab in selectedPosition,
 * which starts at 0. bindItem tags each TextView with its position, shows the tab's typeName, and
 * gives only the selected tab the highlighted background and text colour. onViewBound attaches a
 * TabClickListener, which reads the tag, changes selectedPosition, calls onTabSelected with the
 * chosen model and redraws.
 */
package app.beauty.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.base3.BindingAdapter;

import app.beauty.model.BeautyTabModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import jalsazo.camvideo.live.R;

import ui.beauty.databinding.ItemFaceBeautyTabBinding;

public final class TabAdapter extends BindingAdapter {
    public final Context context;
    /**
     * Index into tabs of the highlighted tab; TabClickListener writes it, and
     * ShowDialogClickListener reads it.
     */
    public int selectedPosition;
    public final Function1<BeautyTabModel, Unit> onTabSelected;
    public final ArrayList<BeautyTabModel> tabs;

    public TabAdapter(FragmentActivity activity, ArrayList<BeautyTabModel> arrayList, Function1<BeautyTabModel, Unit> listener) {
        super(activity);
        this.context = activity;
        this.tabs = arrayList;
        this.selectedPosition = 0;
        this.onTabSelected = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.l46;
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final void onViewBound(ViewDataBinding viewDataBinding) {
        ItemFaceBeautyTabBinding baseCallFragment = (ItemFaceBeautyTabBinding) viewDataBinding;
        if (baseCallFragment != null) {
            TextView textView = baseCallFragment.tabText;
            textView.setOnClickListener(new TabClickListener(textView, baseCallFragment, this));
        }
    }

    @Override
    public final void bindItem(BindingAdapter.BindingViewHolder bindingViewHolder, int i) {
        ItemFaceBeautyTabBinding baseCallFragment = (ItemFaceBeautyTabBinding) bindingViewHolder.getBinding();
        if (baseCallFragment != null) {
            TextView textView = baseCallFragment.tabText;
            // The position tag lets TabClickListener map a tap back to an entry in tabs, so it is
            // rewritten on each bind because holders are reused.
            textView.setTag(Integer.valueOf(i));
            textView.setText(this.tabs.get(i).typeName);
            // Both the background and the colour are set in each branch, so a reused view that was
            // highlighted goes back to the plain look.
            textView.setBackgroundResource(this.selectedPosition == i ? R.drawable.gjn : 0);
            textView.setTextColor(this.context.getResources().getColor(this.selectedPosition == i ? R.color.fmr : R.color.crq, null));
        }
    }
}
