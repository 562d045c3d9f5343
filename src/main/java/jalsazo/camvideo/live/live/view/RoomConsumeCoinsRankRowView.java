/*
 * Keeps a horizontally scrolling row of avatar views in step with a list of rank models. setData
 * first trims children beyond the end of the new list, then walks the list. At each position it
 * reuses the existing child or creates and appends a new one, then binds the avatar, frame and
 * cash level from the model. Each created item gets a throttled click listener that holds its
 * position, and setOnItemClickListener stores the callback in onItemClick.
 */
package jalsazo.camvideo.live.live.view;

import app.files.SystemUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import app.kv.ViewUtils;

import java.util.List;

import app.live.floatanim.ConsumeCoinsRankModel;
import app.live.floatanim.RankRowClickListener;

import app.config13.ClickUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

/**
 * Horizontal row of {@link AvatarImageView} items for the coin consumption ranking.
 * Existing item views are reused; surplus ones are removed.
 */
public final class RoomConsumeCoinsRankRowView extends HorizontalScrollView {

    /**
     * The last list passed to setData; it starts as an empty list, so it is not null before the
     * first call.
     */
    public List<ConsumeCoinsRankModel> data;
    public final LinearLayoutWrapper rowContainer;

    public Function2<? super Integer, ? super ConsumeCoinsRankModel, Unit> onItemClick;

    public RoomConsumeCoinsRankRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutWrapper row = new LinearLayoutWrapper(context);
        row.setOrientation(0);
        row.setGravity(Gravity.CENTER);
        this.rowContainer = row;
        addView(this.rowContainer);
        this.data = EmptyList.INSTANCE;
    }

    private final int getCurrentUserSize() {
        return this.rowContainer.getChildCount();
    }

    public final void setData(List<ConsumeCoinsRankModel> list) {
        this.data = list;
        // Trims only when the new list is shorter. It removes children from the last one down to
        // the index SystemUtils.lastIndex gives for the list, inclusive, working backwards so the
        // lower indexes stay valid. With 5 children and an index of 2, it removes children 4, 3
        // and 2.
        if (list.size() < getCurrentUserSize()) {
            int index = getCurrentUserSize() - 1;
            int lastIndex = SystemUtils.lastIndex(list);
            if (lastIndex <= index) {
                while (true) {
                    if (this.rowContainer.getChildAt(index) != null) {
                        this.rowContainer.removeViewAt(index);
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index--;
                }
            }
        }
        int position = 0;
        // Children left after trimming are reused in order, so the child at position i shows list
        // item i. A position with no child gets a new avatar appended at the end, which is that
        // same position.
        for (ConsumeCoinsRankModel item : list) {
            View childAt = this.rowContainer.getChildAt(position);
            AvatarImageView avatarRankItem;
            if (childAt != null) {
                avatarRankItem = (AvatarImageView) childAt;
            } else {
                avatarRankItem = new AvatarImageView(getContext());
                // New items are 36 dp squares with a frame box ratio of about 2/3 and cash level
                // text at 5 dp.
                avatarRankItem.setFrameBoxRatio(0.6666667f);
                avatarRankItem.setCashLevelTextSizeDp(5.0f);
                avatarRankItem.setLayoutParams(new LinearLayout.LayoutParams(ViewUtils.dpToPxInt(36), ViewUtils.dpToPxInt(36)));
                // The listener keeps the position it had when created. A reused child still
                // matches that position, because children are only ever reused at their own index.
                ClickUtils.setThrottledClickListener(avatarRankItem, new RankRowClickListener(this, position));
                this.rowContainer.addView(avatarRankItem);
            }
            AvatarImageView.setAvatarWithOptions(avatarRankItem, item.getAvatarBoxUrl(), item.getAvatarBoxType(), item.getAvatarFrame(), 0.0f, new app.image3.ValueHolder(Integer.valueOf(R.mipmap.lip)));
            avatarRankItem.showCashLevel(item.getDisplayLevelThreshold(), item.getAnchorFlag(), item.getVisible());
            position++;
        }
    }

    public final void setOnItemClickListener(Function2<? super Integer, ? super ConsumeCoinsRankModel, Unit> function2) {
        this.onItemClick = function2;
    }
}
