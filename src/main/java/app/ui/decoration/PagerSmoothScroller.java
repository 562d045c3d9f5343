/*
 * Smooth scroller for PagerGridLayoutManager whose speed and maximum duration come from that
 * manager's fields. When the target view appears, it measures the distance from the target's edge
 * to a reference rectangle held by the manager and animates by that amount. If the animation would
 * take no time, it asks the manager to jump straight to the page that holds the target.
 */
package app.ui.decoration;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.lib_commons.widget.list.PagerGridLayoutManager;

public final class PagerSmoothScroller extends LinearSmoothScroller {
	public final PagerGridLayoutManager pagerLayoutManager;

	public PagerSmoothScroller(RecyclerView recyclerView, PagerGridLayoutManager pagerGridLayoutManager) {
		super(recyclerView.getContext());
		pagerLayoutManager = pagerGridLayoutManager;
	}

	@Override
	public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
		// Milliseconds per inch divided by the screen's dots per inch gives milliseconds per
		// pixel.
		return pagerLayoutManager.millisecondsPerInch / displayMetrics.densityDpi;
	}

	@Override
	public final int calculateTimeForScrolling(int dx) {
		// Scrolling never takes longer than the layout manager's limit
		int min = Math.min(pagerLayoutManager.maxScrollDuration, super.calculateTimeForScrolling(dx));
		// The log tag and message are assembled by moving the tail of each literal to its front,
		// then the capped time is logged.
		int tagSplit0 = 23 - 2 % 23;
		String tag = "gerGridSmoothScrollerPa".substring(tagSplit0, 23) + "gerGridSmoothScrollerPa".substring(0, tagSplit0);
		int messageSplit0 = 32 - 2 % 32;
		String message = "lculateTimeForScrolling-time: ca".substring(messageSplit0, 32) + "lculateTimeForScrolling-time: ca".substring(0, messageSplit0) + min;
		Log.i(tag, message);
		return min;
	}

	@Override
	public final void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
		RecyclerView.LayoutManager layoutManager = getLayoutManager();
		if (layoutManager instanceof PagerGridLayoutManager) {
			PagerGridLayoutManager gridLayoutManager = (PagerGridLayoutManager) layoutManager;
			int position = gridLayoutManager.getPosition(view);
			// A null vector means the layout manager supplies no direction, so no action is set.
			PointF vectorForEnd = computeScrollVectorForPosition(position);
			if (vectorForEnd != null) {
				// A positive component means the target lies ahead; a reversed layout flips that.
				boolean isEnd = vectorForEnd.x > 0.0f || vectorForEnd.y > 0.0f;
				if (gridLayoutManager.isLayoutReversed()) {
					isEnd = !isEnd;
				}
				// Moving forward aligns the target's start edge, moving back its end edge
				Rect firstViewRect = isEnd ? gridLayoutManager.positionViews : gridLayoutManager.endRect;
				Rect targetViewRect = new Rect();
				layoutManager.getDecoratedBoundsWithMargins(view, targetViewRect);
				// The axis the manager cannot scroll contributes 0, so only one axis normally
				// moves.
				int dx = !gridLayoutManager.canScrollHorizontally() ? 0 : (isEnd ? targetViewRect.left - firstViewRect.left : targetViewRect.right - firstViewRect.right);
				int dy = !gridLayoutManager.canScrollVertically() ? 0 : (isEnd ? targetViewRect.top - firstViewRect.top : targetViewRect.bottom - firstViewRect.bottom);
				// The larger of the two distances decides the decelerating duration.
				int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
				// When both distances are zero the time is not positive, and the scroller snaps by
				// page instead; position 13 with pageSize 6 goes to page 2.
				if (time > 0) {
					action.update(dx, dy, time, mDecelerateInterpolator);
				} else {
					gridLayoutManager.scrollToPage(position / gridLayoutManager.pageSize);
				}
			}
		}
	}
}
