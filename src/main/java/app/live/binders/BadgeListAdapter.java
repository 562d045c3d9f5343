/*
 * Shows badge records in a RecyclerView, one row per GiftAnchorRecord in items, each with a finish
 * time, a gift icon and up to three avatar images. bindItem fills a row and stores its position as
 * the root layout's tag. onViewBound attaches one BadgeClickListener per created row; at tap time
 * the listener reads that tag and hands the matching record to onItemClick. Callers fill items
 * directly, and the row count follows its size.
 */
package app.live.binders;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base3.BindingAdapter;
import app.files.SystemUtils;
import app.image3.ImageLoader;
import app.kv.ViewUtils;
import app.live.model2.GiftAnchorRecord;
import app.ui.binding2.AchieveRecordBaseBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import jalsazo.camvideo.live.R;
import kotlin.collections.CollectionsKt;

public final class BadgeListAdapter extends BindingAdapter {
    public final Context context;
    /**
     * Callers add records here, and both getItemCount and the click listener index into it.
     * Positions already shown must still be valid indexes when a row is tapped.
     */
    public final ArrayList<GiftAnchorRecord> items;
    public final Function1<GiftAnchorRecord, Unit> onItemClick;

    public BadgeListAdapter(Context ctx, Function1<GiftAnchorRecord, Unit> itemClick) {
        super(ctx);
        this.context = ctx;
        this.items = new ArrayList<>();
        this.onItemClick = itemClick;
    }

    @Override
    public final void bindItem(BindingAdapter.BindingViewHolder holder, int position) {
        AchieveRecordBaseBinding binding = (AchieveRecordBaseBinding) holder.getBinding();
        if (binding != null) {
            // BadgeClickListener reads this back, so a recycled view reports the position it was
            // last bound to.
            binding.rootLayout.setTag(position);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) binding.rootLayout.getLayoutParams();
            // Only the first row gets a 16 dp top gap. Other rows set 0 explicitly so that a
            // recycled first row loses its gap.
            if (position == 0) {
                lp.topMargin = (int) ViewUtils.dpToPxFloat(16);
            } else {
                lp.topMargin = 0;
            }
            binding.rootLayout.setLayoutParams(lp);
            GiftAnchorRecord item = this.items.get(position);
            binding.textView.setText(item.getFinishTime());
            ImageLoader.loadWithOptions(this.context, binding.imageView, item.getGiftIconUrl());
            // All three slots start hidden and are shown one per URL below, so a row with fewer
            // URLs never keeps images from an earlier record.
            binding.itemOneImage.setVisibility(View.INVISIBLE);
            binding.itemThreeImage.setVisibility(View.INVISIBLE);
            binding.itemTwoImage.setVisibility(View.INVISIBLE);
            Iterable avatarUrls = (Iterable) item.getAvatarUrls();
            CollectionsKt.withIndex(avatarUrls);
            Iterator iterator = avatarUrls.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                // An int index only turns negative after wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    // throwIndexOverflow never returns
                    SystemUtils.throwIndexOverflow();
                    throw null;
                }
                // Slot order is one, three, two. With two URLs, itemOneImage and itemThreeImage
                // show and itemTwoImage stays hidden; URLs past the third match no case and are
                // skipped.
                switch (new kotlin.collections.IndexedValue<>(index, iterator.next()).getIndex()) {
                    case 0: {
                        binding.itemOneImage.setVisibility(View.VISIBLE);
                        String url = CollectionsKt.firstOrNull(item.getAvatarUrls());
                        // A null first URL becomes an empty string, so the load call never
                        // receives null.
                        if (url == null) {
                            url = "";
                        }
                        ImageLoader.loadWithDefaultPlaceholder(this.context, binding.itemOneImage, url, 0.0F, R.mipmap.lip);
                        break;
                    }
                    case 1:
                        binding.itemThreeImage.setVisibility(View.VISIBLE);
                        // Slots two and three take the last element of the list returned for
                        // counts 2 and 3.
                        ImageLoader.loadWithDefaultPlaceholder(this.context, binding.itemThreeImage, CollectionsKt.take(item.getAvatarUrls(), 2).get(1), 0.0F, R.mipmap.lip);
                        break;
                    case 2:
                        binding.itemTwoImage.setVisibility(View.VISIBLE);
                        ImageLoader.loadWithDefaultPlaceholder(this.context, binding.itemTwoImage, CollectionsKt.take(item.getAvatarUrls(), 3).get(2), 0.0F, R.mipmap.lip);
                        break;
                }
                index = nextIndex;
            }
        }
    }

    @Override
    public final void onViewBound(ViewDataBinding binding) {
        AchieveRecordBaseBinding binding2 = (AchieveRecordBaseBinding) binding;
        if (binding2 != null) {
            ConstraintLayout constraintLayout = binding2.rootLayout;
            constraintLayout.setOnClickListener(new BadgeClickListener(constraintLayout, this, binding2));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.l60;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
