/*
 * Shows one row per GiftAnchorDetailRecord, with an avatar, gift icon, gift count, nickname, age
 * label and level badge. bindItem fills the row and stores its position in the root layout's tag.
 * onViewBound attaches a LevelItemClickListener to each created row, which turns a tap into the
 * record's uid for onItemClick. Callers fill items, and the row count follows its size.
 */
package app.live.binders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base3.BindingAdapter;
import app.files.SystemUtils;
import app.config13.LevelConfigHelper;
import app.image3.ImageLoader;
import app.kv.ViewUtils;
import app.live.model2.GiftAnchorDetailRecord;
import app.ui.binding2.AchieveRecordDetailBaseBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import jalsazo.camvideo.live.R;
import kotlin.text.StringsKt;

public final class LevelListAdapter extends BindingAdapter {
    public final Context context;
    public final ArrayList<GiftAnchorDetailRecord> items;
    /**
     * Receives the tapped user's uid, not the whole record.
     */
    public final Function1<String, Unit> onItemClick;

    public LevelListAdapter(Context ctx, Function1<String, Unit> itemClick) {
        super(ctx);
        this.context = ctx;
        this.items = new ArrayList<>();
        this.onItemClick = itemClick;
    }

    @Override
    public final void bindItem(BindingAdapter.BindingViewHolder holder, int position) {
        AchieveRecordDetailBaseBinding binding = (AchieveRecordDetailBaseBinding) holder.getBinding();
        if (binding != null) {
            View view = binding.rootLayout;
            // This tag is read back on tap, so recycled rows report their current position.
            view.setTag(Integer.valueOf(position));
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The first row gets a 16 dp top margin and all others reset to 0, because recycled
            // views keep their old layout params.
            if (position == 0) {
                lp.topMargin = (int) ViewUtils.dpToPxFloat(16);
            } else {
                lp.topMargin = 0;
            }
            view.setLayoutParams(lp);
            GiftAnchorDetailRecord item = this.items.get(position);
            // The avatar uses the same placeholder resource as the badge list's avatar slots.
            ImageLoader.loadWithDefaultPlaceholder(this.context, binding.avatarImage, item.getAvatarUrl(), 0.0F, R.mipmap.lip);
            ImageLoader.loadWithOptions(this.context, binding.imageView, item.getGiftIconUrl());
            // A count of 12 shows as x12.
            binding.textView.setText("x" + item.getGiftNums());
            binding.nameText.setText(item.getNickname());
            // An age of 0 or below gives an empty label. For example, 25 shows as 25 and 0 shows
            // nothing.
            String str = item.getAge() > 0 ? String.valueOf(item.getAge()) : "";
            TextView textView = binding.titleText;
            textView.setText(str);
            // 0 and 8 are View.VISIBLE and View.GONE.
            textView.setVisibility((item.getAge() > 0 || StringsKt.equals("O", "M", false) || StringsKt.equals("O", "F", false)) ? 0 : 8);
            if (StringsKt.equals("O", "M", false)) {
                Drawable drawable = SystemUtils.loadDrawable(this.context, R.mipmap.m6z);
                if (drawable != null) {
                    textView.setBackgroundResource(R.drawable.go5);
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                }
            } else if (StringsKt.equals("O", "F", false)) {
                Drawable drawable = SystemUtils.loadDrawable(this.context, R.mipmap.m6y);
                if (drawable != null) {
                    textView.setBackgroundResource(R.drawable.go2);
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                }
            } else {
                // Clears the background and start drawable so a recycled label drops any icon set
                // for an earlier row.
                textView.setBackgroundResource(0);
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
            // The level icon is chosen from the record's cash level and loaded into badgeImage.
            LevelConfigHelper.loadLevelIcon(item.getCashLevel(), binding.badgeImage, false);
        }
    }

    @Override
    public final void onViewBound(ViewDataBinding binding) {
        AchieveRecordDetailBaseBinding binding2 = (AchieveRecordDetailBaseBinding) binding;
        if (binding2 != null) {
            ConstraintLayout constraintLayout = binding2.rootLayout;
            constraintLayout.setOnClickListener(new LevelItemClickListener(constraintLayout, binding2, this));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.l6y;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
