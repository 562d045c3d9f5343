/*
 * Computes insets for a two-column grid in which adapter position 0 gets no spacing. The other
 * positions are shifted down by one, so each is assigned to a column as if position 0 were absent.
 * The column's share of the spacing is split between its left and right insets, so that
 * neighbouring items together leave exactly `spacing` between them.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距处理
 * 位置 0 不加间距，其余位置从 0 重新计数；不含左右边界时首行顶部间距加倍
 */
public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public final int spanCount;

    public final boolean includeEdge;

    public GridSpacingItemDecoration(final int spacing) {
        // spanCount is fixed at 2 and includeEdge at false, so the non-edge branch is the one that
        // runs.
        spanCount = 2;
        this.spacing = spacing; // 间隔
        includeEdge = false; // 左右是否包含
    }

    @Override
    public final void getItemOffsets(final Rect outRect,
                                     final View view,
                                     final RecyclerView parent,
                                     final RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view); // item position
        // Returns leaving outRect as RecyclerView passed it in.
        if (position == 0) {
            return;
        } else {
            int elementPosition = position - 1;
            final int column = elementPosition % spanCount; // item column
            if (includeEdge) {
                // With edges included and spacing 20, column 0 gets left 20 and right 10, and
                // column 1 gets left 10 and right 20.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                if (elementPosition < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // With spacing 20, column 0 gets left 0 and right 10, and column 1 gets left 10
                // and right 0, which leaves a 20px gap in the middle. Integer division with
                // spacing 15 gives 0 and 8, then 7 and 0, which still totals 15.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                if (elementPosition < spanCount) {
                    // With spanCount 2 this always holds inside the first row, so that row's top
                    // inset is 2 * spacing. The plain-spacing branch would only run if spanCount
                    // were larger.
                    if (elementPosition == 0 || elementPosition == 1) {
                        outRect.top = spacing * 2;
                    } else {
                        outRect.top = spacing;
                    }
                }
                outRect.bottom = spacing;
            }
        }
    }
}
