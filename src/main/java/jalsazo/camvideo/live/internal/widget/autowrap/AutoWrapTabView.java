/*
 * Lays out an adapter's item views in left-aligned rows that wrap, as a vertical stack of
 * horizontal row layouts. setAdapter creates and binds one view per item, drops the old rows and
 * requests layout. The next onLayout builds the rows through layoutItems, which measures each item
 * and recurses index by index. The laidOut flag stops later layout passes from rebuilding the rows
 * until a new adapter clears it.
 */
package jalsazo.camvideo.live.internal.widget.autowrap;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;

import app.core3.StyleableIds;

import app.options2.BaseOptionAdapter;
import app.options2.OptionAdapter;

import java.util.ArrayList;

public class AutoWrapTabView extends LinearLayoutWrapper {
    public final Context context;
    public BaseOptionAdapter adapter;
    public final ArrayList itemViews;
    public int itemCount;
    public int itemSpacing;
    public int rowSpacing;
    public boolean laidOut;

    public AutoWrapTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoWrapTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);

        this.context = context;
        if (attrs != null) {
            // Index 0 of the styled array is the gap between items in a row and index 1 the gap
            // above each wrapped row, both in pixels; without attributes both stay 0.
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.autoWrapTabViewAttrs);
            itemSpacing = array.getDimensionPixelSize(0, 0);
            rowSpacing = array.getDimensionPixelSize(1, 0);
            array.recycle();
        }

        itemViews = new ArrayList();
        setOrientation(1);
    }

    public final void setAdapter(OptionAdapter adapter, boolean delayed) {
        this.adapter = adapter;
        if (adapter != null) {
            itemViews.clear();
            itemCount = adapter.getItemCount();

            for (int i = 0; i < itemCount; ++i) {
                View view = adapter.createView(context);
                // Each view is tagged with its position before it is bound, so the view itself
                // carries its item index.
                view.setTag(i);
                itemViews.add(view);
                adapter.bindView(i, view);
            }

            removeAllViews();
            laidOut = false;
            // With delayed set, the layout request is posted to the view's message queue and runs
            // after the current pass instead of now.
            if (delayed) {
                post(() -> requestLayout());
            } else {
                requestLayout();
            }

        }
    }

    // Places the items left to right and starts a new row when the next one no longer fits.
    public final void layoutItems(LinearLayoutWrapper rowView, int index, int remaining, int rowWidth) {
        if (index >= itemCount) {
            return;
        }

        View view = (View) itemViews.get(index);
        // UNSPECIFIED specs let each item report its natural size, whatever space is left in the
        // row.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));

        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        // Each item costs its width plus one spacing, even the first in a row, which gets no
        // margin. With 300 px available, spacing 10 and items 100 px wide, the first item leaves
        // 190 and the second leaves 80. The third needs 110, so it opens a new row that then has
        // 190 left.
        int remainingWidth = width + itemSpacing;
        if (remaining >= remainingWidth) {
            if (index == 0) {
                rowView.addView(view);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                layoutParams.leftMargin = itemSpacing;
                rowView.addView(view, layoutParams);
            }

            layoutItems(rowView, index + 1, remaining - remainingWidth, rowWidth);
        } else {
            // An item that does not fit starts a new row below, spaced by rowSpacing, and sits
            // there without a left margin.
            int spacing = rowSpacing;
            LinearLayoutWrapper newRowView = new LinearLayoutWrapper(context);
            LinearLayout.LayoutParams newRowParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, 
                    LinearLayout.LayoutParams.WRAP_CONTENT, 
                    0.0F);
            newRowParams.topMargin = spacing;
            newRowView.setLayoutParams(newRowParams);
            addView(newRowView);
            newRowView.addView(view);
            layoutItems(newRowView, index + 1, rowWidth - remainingWidth, rowWidth);
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!laidOut) {

            int padding = getPaddingStart();
            int paddingEnd = getPaddingEnd();
            Rect bounds = new Rect(l, t, r, b);

            // With no items laidOut stays false, so this check repeats on every layout pass.
            if (itemCount == 0) {
                return;
            }

            LinearLayoutWrapper rowView = new LinearLayoutWrapper(context);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, 
                    LinearLayout.LayoutParams.WRAP_CONTENT, 
                    0.0F);
            rowParams.topMargin = 0;
            rowView.setLayoutParams(rowParams);
            addView(rowView);

            // The row width is the width from the layout bounds minus the start and end padding.
            int availableWidth = bounds.width() - padding - paddingEnd;
            layoutItems(rowView, 0, availableWidth, availableWidth);
            laidOut = true;
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // Any requested orientation is replaced by vertical (1), so the rows always stack.
        super.setOrientation(1);
    }
}
