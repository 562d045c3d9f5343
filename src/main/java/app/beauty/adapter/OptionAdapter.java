/*
 * Binds a list of AvatarTag options into ImageTab rows and tracks one selected position. bindItem
 * tags each row container with its position, highlights the selected row's image background and
 * title colour, and fills in the icon and title. onViewBound attaches an OptionClickListener,
 * which reads that tag back, updates selectedPosition, calls onOptionSelected and redraws. The
 * item count follows the size of options.
 */
package app.beauty.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base3.BindingAdapter;

import app.kv.ViewUtils;

import app.util5.CommonUtils;

import app.beauty.model.AvatarTag;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import jalsazo.camvideo.live.R;

import ui.beauty.databinding.ImageTabBinding;

public final class OptionAdapter extends BindingAdapter {
    public final Context context;
    public final Function2<AvatarTag, Integer, Unit> onOptionSelected;
    public final ArrayList<AvatarTag> options;
    /**
     * Index into options of the highlighted row; it starts from CommonUtils.activeCount and is
     * changed by OptionClickListener.
     */
    public int selectedPosition;

    public OptionAdapter(Context context, ArrayList<AvatarTag> arrayList, Function2<AvatarTag, Integer, Unit> responseListener) {
        super(context);
        int i = CommonUtils.activeCount;
        this.context = context;
        this.options = arrayList;
        this.selectedPosition = i;
        this.onOptionSelected = responseListener;
    }

    @Override
    public final void bindItem(BindingAdapter.BindingViewHolder bindingViewHolder, int i) {
        ImageTabBinding imageTabBinding = (ImageTabBinding) bindingViewHolder.getBinding();
        if (imageTabBinding != null) {
            View view = imageTabBinding.container;
            // OptionClickListener reads this tag to find which option was tapped, so it is
            // rewritten on every bind because holders are reused for other positions.
            view.setTag(Integer.valueOf(i));
            // Only the first item gets a leading margin.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The else branch sets 0 explicitly so that a reused holder that once showed item 0
            // loses its margin; for example, item 0 gets 16 dp converted to pixels and item 3 gets
            // 0.
            layoutParams.setMarginStart(i == 0 ? (int) ViewUtils.dpToPxFloat(16) : 0);
            view.setLayoutParams(layoutParams);
            AvatarTag avatarTag = this.options.get(i);
            ImageView imageView = imageTabBinding.imageView;
            imageView.setBackgroundResource(this.selectedPosition == i ? R.drawable.gpy : 0);
            Context context = this.context;
            TextView titleText = imageTabBinding.titleText;
            titleText.setTextColor(context.getColor(this.selectedPosition == i ? R.color.cv8 : R.color.crq));
            int i2 = avatarTag.titleRes;
            // A titleRes of 0 means no title, so the text is cleared instead of passing 0 to
            // getString.
            titleText.setText(i2 == 0 ? "" : context.getString(i2));
            imageView.setImageResource(avatarTag.iconRes);
        }
    }

    @Override
    public final void onViewBound(ViewDataBinding viewDataBinding) {
        ImageTabBinding imageTabBinding = (ImageTabBinding) viewDataBinding;
        if (imageTabBinding != null) {
            LinearLayout linearLayout = imageTabBinding.container;
            linearLayout.setOnClickListener(new OptionClickListener(linearLayout, imageTabBinding, this));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.l45;
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }
}
