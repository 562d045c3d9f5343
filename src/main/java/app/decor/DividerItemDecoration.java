/*
 * Reserves a thin gap after every list item except the last one, then paints the theme's list
 * divider drawable into those gaps. getItemOffsets sizes the gap and onDraw paints into it, so the
 * two must agree on which items get a divider and where it sits. The constructor fixes orientation
 * to 1, which equals LinearLayout.VERTICAL, so the gaps go below rows and the dividers span the
 * list's width.
 */
package app.decor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsazo.lib.images.ResourceImages;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Index 0 of the TypedArray built from this array is android.R.attr.listDivider, which the
     * constructor reads.
     */
    public static final int[] DIVIDER_ATTRS = {
            android.R.attr.listDivider
    };
    /**
     * May be null, so onDraw checks it before each draw and then reserves space without painting
     * anything.
     */
    public final Drawable divider;
    public final int dividerSize;
    public final int orientation;
    /**
     * paddingStart and paddingEnd shorten the divider at each end on top of the parent's own
     * padding; both start at 0 and can be changed after construction.
     */
    public int paddingStart;
    public int paddingEnd;

    public DividerItemDecoration(Context context) {
        dividerSize = 1;
        paddingStart = 0;
        paddingEnd = 0;
        orientation = 1;
        // The drawable is read before recycle, because a TypedArray must not be used after it is
        // recycled.
        final TypedArray a = context.obtainStyledAttributes(DIVIDER_ATTRS);
        divider = ResourceImages.getDrawableFromArray(a, 0);
        a.recycle();
    }

    /**
     * 获得偏移量
     * @param outRect 输出的偏移量
     * @param view    The child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The state of current RecyclerViews
     */
    @Override
    public final void getItemOffsets(final Rect outRect,
                                     final View view,
                                     final RecyclerView parent,
                                     final RecyclerView.State state) {
        // 如果不是最后一行，则底部增加分割线的空间
        super.getItemOffsets(outRect, view, parent, state);
        // The adapter must be non-null here. The last adapter position gets an all-zero rect, so
        // no gap trails the list.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            // 如果是最后一行，则不添加底部分割线
            outRect.set(0, 0, 0, 0);
            return;
        }
        // 根据列表的方向，设置底部或者右边的分割线间隔
        if (orientation == LinearLayout.VERTICAL) {
            // With dividerSize 1, a 100px row takes 101px of scroll space, and onDraw paints that
            // extra pixel.
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    /**
     * 绘制间隔
     * @param c      Canvas to draw into
     * @param parent RecyclerView this ItemDecoration is drawing into
     * @param state  The current state of RecyclerView
     */
    @Override
    public final void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // In the vertical orientation, dividers are drawn for every attached child except the
        // last, which has no reserved gap.
        if (orientation == LinearLayout.VERTICAL) {
            // 按照由上往下的顺序画底部的分割线
            final int left = parent.getPaddingLeft() + paddingStart;
            // For example, a measured width of 1080 with no padding and paddingEnd 0 gives a
            // divider spanning x from 0 to 1080.
            final int right = parent.getMeasuredWidth() - parent.getPaddingRight() - paddingEnd;
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                final View child = parent.getChildAt(i);
                // Skips the same last item that getItemOffsets gives no gap, so no divider is
                // painted where no space was reserved.
                if (parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1) {
                    continue;
                }
                // This cast relies on RecyclerView giving its children RecyclerView.LayoutParams.
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Starting below the bottom margin puts the divider inside the reserved gap. A
                // child bottom of 200 with margin 8 gives a divider from 208 to 209.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + dividerSize;
                if (divider != null) {
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        } else {
            // 按照由左到右的顺序画右边的分割线
            final int top = parent.getPaddingTop() + paddingStart;
            // This horizontal branch mirrors the vertical one: dividers run top to bottom and are
            // inset by padding plus paddingStart and paddingEnd.
            final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom() - paddingEnd;
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Starts past the right margin, which places the divider in the gap that
                // getItemOffsets reserves on the right.
                final int left = child.getRight() + params.rightMargin;
                final int right = left + dividerSize;
                if (divider != null) {
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
    }
}
