/*
 * After each layout, moves the left compound drawable up so it sits beside the first line of
 * wrapped text instead of beside the middle of the whole text block.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.jalsazo.lib.images.wrapper.TextViewWrapper;

public final class IconTopTextView extends TextViewWrapper {

    public IconTopTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        final Drawable[] compoundDrawables = getCompoundDrawables();
        final Drawable leftOrTopDrawable = compoundDrawables[0];
        if (leftOrTopDrawable != null) {
            final int lineCount = getLineCount();
            final int maxLines = getMaxLines();
            // Visible lines are capped at maxLines. With 3 lines and 90 px of content height,
            // scale is 1/3 and the offset below is -(2/3 × 90) / 2 = -30 px, which lifts the
            // drawable's centre from 45 px to the first line's centre at 15 px.
            float textHeightScale = 1f / (lineCount > maxLines ? maxLines : lineCount);
            int contentHeight = getBottom() - getTop() - getCompoundPaddingBottom() - getCompoundPaddingTop();
            int offsetY = (int) ((1 - textHeightScale) * contentHeight * -1 / 2);
            leftOrTopDrawable.setBounds(0, offsetY, leftOrTopDrawable.getIntrinsicWidth(), leftOrTopDrawable.getIntrinsicHeight() + offsetY);
        }
    }
}
