/*
 * Lists GiftUserRecord entries in a RecyclerView, showing each record's gift time, its count
 * prefixed with x, and its gift icon. Rows are read-only; callers fill items, and getItemCount
 * follows its size.
 */
package app.live.binders;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base3.BindingAdapter;
import app.image3.ImageLoader;
import app.kv.ViewUtils;
import app.live.model2.GiftUserRecord;
import app.ui.binding2.BaseConstraintBinding;

import java.util.ArrayList;

import jalsazo.camvideo.live.R;

public final class CountItemAdapter extends BindingAdapter {
    public final Context context;
    /**
     * Source of every row. bindItem reads a position straight from it with no bounds check.
     */
    public final ArrayList<GiftUserRecord> items;

    public CountItemAdapter(Context context2) {
        super(context2);
        this.context = context2;
        this.items = new ArrayList<>();
    }

    @Override
    public final void bindItem(BindingAdapter.BindingViewHolder holder, int position) {
        BaseConstraintBinding binding = (BaseConstraintBinding) holder.getBinding();
        if (binding != null) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) binding.rootLayout.getLayoutParams();
            // Only position 0 gets a 16 dp top margin. Every other row resets it to 0, since
            // recycled views keep the layout params of their last position.
            if (position == 0) {
                lp.topMargin = (int) ViewUtils.dpToPxFloat(16);
            } else {
                lp.topMargin = 0;
            }
            binding.rootLayout.setLayoutParams(lp);
            GiftUserRecord item = this.items.get(position);
            binding.tagView.setText(item.getGiftTime());
            // A count of 5 shows as x5.
            binding.nameView.setText("x" + item.getGiftNums());
            ImageLoader.loadWithOptions(this.context, binding.avatarView, item.getGiftIconUrl());
        }
    }

    @Override
    public final void onViewBound(ViewDataBinding binding) {
        // These rows have no click handling.
    }

    @Override
    public final int getLayoutId() {
        return R.layout.l71;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
