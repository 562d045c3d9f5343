/*
 * Lays out children as a grid of equal-sized cells. One child fills a single cell; otherwise the
 * first row takes the larger half of the children and the second row the rest, so 5 children
 * become rows of 3 and 2. onMeasure splits the available width among the columns, picks a cell
 * height limited both by the row share and by childViewMaxRatio, then measures every child to
 * exactly that size. onLayout places the children left to right from the padding with childSpacing
 * between them, and gives the corner cells outline providers so that clipping rounds only the
 * outer corners of the grid.
 */
package jalsazo.camvideo.live.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

public class DynamicLayoutViewGroup extends ViewGroup {
    public final int childSpacing;
    public final int cornerRadius;
    
    public final ViewOutlineProvider firstItemOutline;
    public final ViewOutlineProvider lastItemOutline;
    public final ViewOutlineProvider secondRowFirstOutline;
    public final ViewOutlineProvider secondRowLastOutline;

    /**
     * This is a width-to-height ratio used as a cap in onMeasure: a cell's height may be at most
     * about 1.5 times its width.
     */
    public float childViewMaxRatio = 0.6666667f; // 2/3

    public DynamicLayoutViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Spacing is 2dp and the corner radius 12dp, both converted to pixels and truncated to
        // int; at density 2.625 that gives 5px spacing and a 31px radius.
        childSpacing = (int) (2 * context.getResources().getDisplayMetrics().density);
        cornerRadius = (int) (12 * context.getResources().getDisplayMetrics().density);
        
        // Each provider extends its rounded rect past the view by cornerRadius on the sides that
        // must stay square, so that after clipping only one corner shows rounding. Here the rect
        // runs from 0,0 to width+r,height+r, which leaves only the top-left corner rounded.
        firstItemOutline = new ViewOutlineProvider() {
            public final void getOutline(View view, Outline outline) {
                if (view == null) return;
                if (outline == null) return;
                outline.setRoundRect(0, 0, view.getWidth() + cornerRadius, view.getHeight() + cornerRadius, cornerRadius);
            }
        };

        // The rect runs from -r,0 to width,height+r, so only the top-right corner is rounded.
        lastItemOutline = new ViewOutlineProvider() {
            public final void getOutline(View view, Outline outline) {
                if (view == null) return;
                if (outline == null) return;
                outline.setRoundRect(-cornerRadius, 0, view.getWidth(), view.getHeight() + cornerRadius, cornerRadius);
            }
        };

        // The rect runs from 0,-r to width+r,height, so only the bottom-left corner is rounded.
        secondRowFirstOutline = new ViewOutlineProvider() {
            public final void getOutline(View view, Outline outline) {
                if (view == null) return;
                if (outline == null) return;
                outline.setRoundRect(0, -cornerRadius, view.getWidth() + cornerRadius, view.getHeight(), cornerRadius);
            }
        };

        // The rect runs from -r,-r to width,height, so only the bottom-right corner is rounded.
        secondRowLastOutline = new ViewOutlineProvider() {
            public final void getOutline(View view, Outline outline) {
                if (view == null) return;
                if (outline == null) return;
                outline.setRoundRect(-cornerRadius, -cornerRadius, view.getWidth(), view.getHeight(), cornerRadius);
            }
        };
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        
        if (childCount == 0) return;

        View firstChild = getChildAt(0);
        // onMeasure measures every child with the same exact spec, so the first child's height
        // stands for the height of each row.
        int effectiveChildHeight = firstChild != null ? firstChild.getMeasuredHeight() : 0;

        // This uses the same split as onMeasure. With 5 children, indices 0 to 2 form row one and
        // 3 to 4 form row two; with 1 child the second row is empty.
        int firstRowChildCount = (childCount + 1) / 2;
        int secondRowChildCount = childCount / 2;

        int currentX = getPaddingStart();
        int currentY = getPaddingTop();

        for (int i = 0; i < firstRowChildCount; i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            
            child.layout(currentX, currentY, currentX + child.getMeasuredWidth(), currentY + child.getMeasuredHeight());
            currentX += child.getMeasuredWidth();
            currentX += childSpacing;

            // The first check wins, so when row one holds a single child it gets only the top-left
            // outline. Middle children have outline and clipping cleared because a child's index,
            // and so its position, can change between layout passes.
            if (i == 0) {
                child.setOutlineProvider(firstItemOutline);
                child.setClipToOutline(true);
            } else if (i == firstRowChildCount - 1) {
                child.setOutlineProvider(lastItemOutline);
                child.setClipToOutline(true);
            } else {
                child.setOutlineProvider(null);
                child.setClipToOutline(false);
            }
        }

        if (secondRowChildCount > 0) {
            currentX = getPaddingStart();
            // Row two starts one row height plus one spacing below the top padding.
            currentY = getPaddingTop() + effectiveChildHeight + childSpacing;
            
            for (int i = firstRowChildCount; i < childCount; i++) {
                View child = getChildAt(i);
                if (child == null) continue;
                
                child.layout(currentX, currentY, currentX + child.getMeasuredWidth(), currentY + child.getMeasuredHeight());
                currentX += child.getMeasuredWidth();
                currentX += childSpacing;

                // The same order applies here: a lone child in row two gets only the bottom-left
                // outline.
                if (i == firstRowChildCount) {
                    child.setOutlineProvider(secondRowFirstOutline);
                    child.setClipToOutline(true);
                } else if (i == childCount - 1) {
                    child.setOutlineProvider(secondRowLastOutline);
                    child.setClipToOutline(true);
                } else {
                    child.setOutlineProvider(null);
                    child.setClipToOutline(false);
                }
            }
        }
    }

    public final float getChildViewMaxRatio() {
        return childViewMaxRatio;
    }

    public final void setChildViewMaxRatio(float childViewMaxRatio) {
        this.childViewMaxRatio = childViewMaxRatio;
        // Requesting layout triggers a new measure and layout pass, so the cells pick up the new
        // cap.
        requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingStart() - getPaddingEnd();
        int availableHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        int totalChildren = getChildCount();
        int rowCount = 0;
        int maxColumnCount = 0;

        // A single child is the only case laid out as one row. Zero children give no rows and no
        // columns, so every size below becomes zero and only the padding is reported.
        if (totalChildren == 1) {
            rowCount = 1;
            maxColumnCount = 1;
        } else {
            int firstRowCount = (totalChildren + 1) / 2;
            int secondRowCount = totalChildren / 2;
            rowCount = totalChildren > 0 ? 2 : 0;
            maxColumnCount = Math.max(firstRowCount, secondRowCount);
        }

        int horizontalSpacingTotal = 0;
        int verticalSpacingTotal = 0;

        if (rowCount == 2) {
            // Gaps are counted only between the columns of the widest row and once between the two
            // rows.
            horizontalSpacingTotal = (maxColumnCount - 1) * childSpacing;
            verticalSpacingTotal = childSpacing;
        }

        int finalWidthForLayout = availableWidth - horizontalSpacingTotal;
        int finalHeightForLayout = availableHeight - verticalSpacingTotal;

        // Worked example: width 1000px, height 600px, no padding, spacing 4px and 5 children give
        // 3 columns and 2 rows. That leaves width 992 and height 596, so desiredWidth is 330 and
        // desiredHeight is 298, while widthBasedHeight is just under 495. The cells are therefore
        // 330x298.
        int desiredWidth = maxColumnCount > 0 ? finalWidthForLayout / maxColumnCount : 0;
        int widthBasedHeight = (int) (desiredWidth / childViewMaxRatio);
        int desiredHeight = rowCount > 0 ? finalHeightForLayout / rowCount : 0;
        int effectiveChildHeight = Math.min(desiredHeight, widthBasedHeight);

        int childWidthSpec = MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(effectiveChildHeight, MeasureSpec.EXACTLY);

        for (int i = 0; i < totalChildren; i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }

        // The reported width adds back the truncated cell widths, so the example above reports 998
        // rather than 1000; resolveSizeAndState then fits the value to the parent's spec mode.
        int finalContentWidth = getPaddingStart() + (desiredWidth * maxColumnCount) + horizontalSpacingTotal + getPaddingEnd();
        int finalContentHeight = getPaddingTop() + (effectiveChildHeight * rowCount) + verticalSpacingTotal + getPaddingBottom();

        int measuredWidth = View.resolveSizeAndState(finalContentWidth, widthMeasureSpec, 0);
        int measuredHeight = View.resolveSizeAndState(finalContentHeight, heightMeasureSpec, 0);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
