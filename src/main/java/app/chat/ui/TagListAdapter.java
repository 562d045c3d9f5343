/*
 * RecyclerView adapter over GiftTag rows bound into a MicSeatTextBinding. Each row shows the tag's
 * name as the subtitle and its content as the title, with an optional trailing icon and text color
 * on the title.
 */
package app.chat.ui;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.base3.BindingAdapter;
import app.config13.ResourceUtils;
import app.ui.binding2.MicSeatTextBinding;

import jalsazo.camvideo.live.R;

public final class TagListAdapter extends BindingAdapter {
    public final List<GiftTag> items;

    public TagListAdapter(androidx.fragment.app.FragmentActivity activity, ArrayList items) {
        super(activity);
        // The list is kept by reference, so changes to it show only after the adapter is notified.
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.l9g;
    }

    @Override
    public final void onViewBound(ViewDataBinding binding) {
        MicSeatTextBinding mic = (MicSeatTextBinding) binding;
    }

    @Override
    public final void bindItem(BindingAdapter.BindingViewHolder vh, int position) {
        MicSeatTextBinding mic = (MicSeatTextBinding) vh.getBinding();
        // Rows with no binding, or with a position past the end, are skipped. For example,
        // position 3 with 3 items returns without binding anything.
        if (mic == null || this.items.size() <= position) {
            return;
        }
        GiftTag tag = this.items.get(position);
        mic.subtitleText.setText(tag.name);
        mic.titleText.setText(tag.content);
        int endIconRes = tag.endIconRes;
        // A resource id of zero or less means no icon. The else branch clears any icon a recycled
        // row still shows.
        if (endIconRes > 0) {
            mic.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, endIconRes, 0);
        } else {
            mic.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        int textColorRes = tag.textColorRes;
        // Without a positive color resource the title falls back to -1, which as an ARGB int is
        // opaque white. Setting a color in both branches keeps recycled rows from keeping an old
        // color.
        if (textColorRes > 0) {
            mic.titleText.setTextColor(ResourceUtils.getAttrValue(textColorRes));
        } else {
            mic.titleText.setTextColor(-1);
        }
    }
}
