/*
 * Lays out a row of overlapping audience avatars, with one AvatarAudienceItem per list entry, and
 * hides itself when the list is null or empty. setData reuses the existing children when their
 * count equals the list size and otherwise rebuilds them, stacking earlier entries above later
 * ones. Icon size and the step between icons are integer dp values read from styled attributes.
 */
package jalsazo.camvideo.live.internal.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.files.SystemUtils;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.AudienceDetailInfo;

import app.core3.StyleableIds;

import app.kv.ViewUtils;


public final class IconGroupView extends FrameLayoutWrapper {
    public final int iconSize;
    public final int overlap;

    public IconGroupView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public final void setData(List<AudienceDetailInfo> list) {
        if (list == null || list.isEmpty()) {
            app.ui4.ViewUtils.setGone(this);
            return;
        }
        app.ui4.ViewUtils.setVisible(this);
        // Same number of items: rebind the existing avatars instead of recreating them
        if (getChildCount() == list.size()) {
            int childIndex = 0;
            int index = 0;
            while (childIndex < getChildCount()) {
                int nextChildIndex = childIndex + 1;
                View childAt = getChildAt(childIndex);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                int nextIndex = index + 1;
                // The counter only goes negative if it wraps past Integer.MAX_VALUE, and that case
                // is reported as an index overflow.
                if (index < 0) {
                    SystemUtils.throwIndexOverflow();
                    throw null;
                }
                AvatarAudienceItem avatarAudienceItem = childAt instanceof AvatarAudienceItem ? (AvatarAudienceItem) childAt : null;
                if (avatarAudienceItem != null) {
                    avatarAudienceItem.bindAudience(list.get(index));
                }
                index = nextIndex;
                childIndex = nextChildIndex;
            }
            return;
        }
        removeAllViews();
        int index = 0;
        for (AudienceDetailInfo audienceDetailInfo : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                SystemUtils.throwIndexOverflow();
                throw null;
            }
            AvatarAudienceItem avatarAudienceItem = new AvatarAudienceItem(getContext());
            avatarAudienceItem.bindAudience(audienceDetailInfo);
            // Z is the list size minus the index, so with three items the first gets 3 and draws
            // above the rest.
            avatarAudienceItem.setZ(list.size() - index);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewUtils.dpToPxInt(this.iconSize), ViewUtils.dpToPxInt(this.iconSize));
            // Each icon starts overlap dp further right: with 23dp, the third icon (index 2)
            // starts at 46dp.
            layoutParams.leftMargin = (int) (ViewUtils.intDpToPx(this.overlap) * index);
            addView(avatarAudienceItem, layoutParams);
            index = nextIndex;
        }
    }

    public IconGroupView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.IconGroupView, defStyleAttr, 0);
        // The defaults are 23dp between icon starts and 28dp icons, so neighbours overlap by 5dp.
        this.overlap = typedArray.getInteger(1, 23);
        this.iconSize = typedArray.getInteger(0, 28);
        typedArray.recycle();
    }
}
