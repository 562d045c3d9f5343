/*
 * Item decoration for a linear list that puts outer margins around the whole run of items and
 * places innerMargin once between neighbours, on the trailing side of the earlier item. The
 * orientation field picks whether the run goes across or down. The two direction helpers swap
 * start and end for right-to-left views, because outRect takes left and right rather than start
 * and end.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {
	public final int startMargin;
	public final int endMargin;
	public final int topMargin;
	public final int bottomMargin;
	public final int innerMargin;
	public final int orientation;

	public final int getEndMargin(View itemView) {
		// For a right-to-left view the right side is the leading side, so the start margin is
		// returned there.
		return itemView.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR ? endMargin : startMargin;
	}

	public final int getStartMargin(View itemView) {
		return itemView.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR ? startMargin : endMargin;
	}

	public ListSpacingDecoration(int startMargin, int endMargin, int topMargin, int bottomMargin, int innerMargin, int orientation) {
		this.startMargin = startMargin;
		this.endMargin = endMargin;
		this.topMargin = topMargin;
		this.bottomMargin = bottomMargin;
		this.innerMargin = innerMargin;
		this.orientation = orientation;
	}

	@Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager != null && layoutManager.getItemCount() == 1) {
			// A lone item gets every outer margin and no inner gap.
			outRect.set(getStartMargin(view), topMargin, getEndMargin(view), bottomMargin);
		} else {
			RecyclerView.LayoutManager layoutManager1 = parent.getLayoutManager();
			if (layoutManager1 != null) {
				Integer position = layoutManager1.getPosition(view);
				// A negative position leaves outRect untouched, so the view gets no offsets.
				Integer positionAtLast = position.intValue() < 0 ? null : position;
				if (positionAtLast != null) {
					int position1 = positionAtLast.intValue();
					int orientation = this.orientation;
					// 0 lays the items out horizontally
					if (orientation == 0) {
						RecyclerView.LayoutManager layoutManager2 = parent.getLayoutManager();
						boolean ltr = view.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
						// The last item gets the outer margin only on its trailing side and no
						// inner gap; in LTR that is left 0 and right endMargin.
						if (position1 == (layoutManager2 != null ? layoutManager2.getItemCount() - 1 : 0)) {
							outRect.set(ltr ? 0 : getStartMargin(view), topMargin, ltr ? getEndMargin(view) : 0, bottomMargin);
						} else if (position1 == 0) {
							// The first item gets its leading outer margin plus innerMargin toward
							// the next item; in RTL the inner gap moves to the left.
							outRect.set(ltr ? getStartMargin(view) : innerMargin, topMargin, ltr ? innerMargin : getEndMargin(view), bottomMargin);
						} else {
							// Middle items carry only the inner gap on their trailing side.
							outRect.set(ltr ? 0 : innerMargin, topMargin, ltr ? innerMargin : 0, bottomMargin);
						}
					} else {
						RecyclerView.LayoutManager layoutManager2 = parent.getLayoutManager();
						if (position1 == (layoutManager2 != null ? layoutManager2.getItemCount() - 1 : 0)) {
							// The last item in a vertical run has no top offset, because the item
							// above already supplied the gap.
							outRect.set(getStartMargin(view), 0, getEndMargin(view), bottomMargin);
						} else if (position1 == 0) {
							// The first vertical item takes the top margin, with innerMargin below
							// it.
							outRect.set(getStartMargin(view), topMargin, getEndMargin(view), innerMargin);
						} else {
							outRect.set(getStartMargin(view), 0, getEndMargin(view), innerMargin);
						}
					}
				}
			}
		}
	}
}
