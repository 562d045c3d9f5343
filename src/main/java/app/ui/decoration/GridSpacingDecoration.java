/*
 * Item decoration that spaces the cells of a GridLayoutManager. From the adapter position it
 * derives the cell's column and row, then picks an outer-edge or inner-gap offset for each of the
 * four sides. Outer edges use startSpacing and topSpacing, both zero, while each inner side gets
 * half of the constructor's spacing. The first and last columns take the edge value on their outer
 * side, and the first and last rows take it on their outer top or bottom; edgeRow fixes which row
 * counts as first.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

	public final int startSpacing = 0;

	public final int innerSpacing;

	public final int topSpacing = 0;

	public GridSpacingDecoration(int space) {
		// Each neighbour contributes half, so two adjacent cells sit about space apart; space 9
		// gives 4 per side, 8 in total.
		innerSpacing = space / 2;
	}

	public final int edgeRow = 1;

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		int itemCount = layoutManager != null ? layoutManager.getItemCount() : 0;

		RecyclerView.LayoutManager layoutManager1 = parent.getLayoutManager();
		GridLayoutManager gridLayoutManager = null;
		if (layoutManager1 == null) {

		} else if (layoutManager1 instanceof GridLayoutManager) {

			gridLayoutManager = (GridLayoutManager) layoutManager1;
		} else {
			// Any other layout manager is rejected, since the column and row math relies on span
			// counts.
			throw new IllegalStateException("Ma" + ("ke sure you are using the GridLayoutManager" + "！"));
		}
		int spanCount = gridLayoutManager != null ? gridLayoutManager.getSpanCount() : 0;

		// Ceiling division: 7 items in 3 spans give (7 + 2) / 3 = 3 rows.
		int rowCount = (itemCount + spanCount - 1) / spanCount;

		// Shifted to 1-based so that modulo spanCount lands the first column on 1 and the last on
		// 0.
		int pos = parent.getChildViewHolder(view).getAdapterPosition() + 1;

		// 1 is the first column, 0 the last one
		int column = pos % spanCount;

		int startEdgePadding = startSpacing;
		int topEdgePadding = topSpacing;
		int midVerSapcing = innerSpacing;
		// A single column has no horizontal neighbour, so both side offsets stay at the edge value.
		int midHorSapcing = spanCount == 1 ? startEdgePadding : innerSpacing;

		// When every item fits in one row, all cells get the edge value on both top and bottom.
		if (edgeRow == rowCount) {
			switch (column) {
				case 0:
					outRect.set(midHorSapcing, topEdgePadding, startEdgePadding, topEdgePadding);
					break;
				case 1:
					outRect.set(startEdgePadding, topEdgePadding, midHorSapcing, topEdgePadding);
					break;
				default:
					outRect.set(midHorSapcing, topEdgePadding, midHorSapcing, topEdgePadding);
			}
		} else {

			// 1-based row index; position 4 in 3 spans is (4 + 2) / 3 = row 2.
			int row = (pos + spanCount - 1) / spanCount;

			if (row == edgeRow) {
				// First row: edge value on top, inner spacing below.
				switch (column) {
					case 0:
						outRect.set(midHorSapcing, topEdgePadding, startEdgePadding, midVerSapcing);
						break;
					case 1:
						outRect.set(startEdgePadding, topEdgePadding, midHorSapcing, midVerSapcing);
						break;
					default:
						outRect.set(midHorSapcing, topEdgePadding, midHorSapcing, midVerSapcing);

				}
			} else if (row == rowCount) {
				// Last row: inner spacing on top, edge value below.
				switch (column) {
					case 0:
						outRect.set(midHorSapcing, midVerSapcing, startEdgePadding, topEdgePadding);
						break;
					case 1:
						outRect.set(startEdgePadding, midVerSapcing, midHorSapcing, topEdgePadding);
						break;
					default:
						outRect.set(midHorSapcing, midVerSapcing, midHorSapcing, topEdgePadding);

				}
			} else {

				// Middle rows: inner spacing above and below.
				switch (column) {
					case 0:
						outRect.set(midHorSapcing, midVerSapcing, startEdgePadding, midVerSapcing);
						break;
					case 1:
						outRect.set(startEdgePadding, midVerSapcing, midHorSapcing, midVerSapcing);
						break;
					default:
						outRect.set(midHorSapcing, midVerSapcing, midHorSapcing, midVerSapcing);
						break;
				}

			}
		}
	}
}
