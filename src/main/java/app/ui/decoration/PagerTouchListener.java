/*
 * Touch listener for a paged grid that decides whether the parent view may take over a gesture. On
 * each down it records the pointer and its rounded start point and asks the parent not to
 * intercept. On each move it compares the pointer's position with that start point and lets the
 * parent intercept only when the list cannot scroll further that way. It returns false for every
 * event, so RecyclerView still handles the scrolling itself.
 */
package app.ui.decoration;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.lib_commons.widget.list.PagerGridLayoutManager;

public final class PagerTouchListener extends RecyclerView.SimpleOnItemTouchListener {
	public final PagerGridLayoutManager pagerLayoutManager;
	public int downX, downY;
	public int activePointerId;
	public final RecyclerView recyclerView;

	public PagerTouchListener(RecyclerView recyclerView, PagerGridLayoutManager pagerGridLayoutManager) {
		pagerLayoutManager = pagerGridLayoutManager;
		this.recyclerView = recyclerView;
	}

	@Override
	public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
		int actionMasked = e.getActionMasked();
		int actionIndex = e.getActionIndex();
		switch (actionMasked) {
			// Codes 0 and 5 are ACTION_DOWN and ACTION_POINTER_DOWN; the newest pointer becomes
			// the tracked one.
			case 0:
			case 5:
				activePointerId = e.getPointerId(actionIndex);
				// Adding 0.5 before truncation rounds non-negative coordinates to the nearest
				// pixel.
				downX = (int) (e.getX(actionIndex) + 0.5f);
				downY = (int) (e.getY(actionIndex) + 0.5f);
				recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
				return false;
			case 1:
			case 4:
			default:
				return false;
			// Code 2 is ACTION_MOVE; it is ignored when the tracked pointer is no longer in the
			// event.
			case 2:
				int idx = e.findPointerIndex(activePointerId);
				if (idx < 0) {
					return false;
				}
				int x = (int) (e.getX(idx) + 0.5f);
				int y = (int) (e.getY(idx) + 0.5f);
				int dx = x - downX;
				int dy = y - downY;
				PagerGridLayoutManager pagerGridLayoutManager = pagerLayoutManager;
				// The parent may only take over once the list cannot scroll further in that direction.
				if (pagerGridLayoutManager.canScrollHorizontally()) {
					// A finger moving right (dx > 0) pulls the content left, so the check uses -dx
					// for the direction the content would travel.
					recyclerView.getParent().requestDisallowInterceptTouchEvent(recyclerView.canScrollHorizontally(-dx));
				}
				if (pagerGridLayoutManager.canScrollVertically()) {
					// On a manager that scrolls both ways, this vertical answer replaces the
					// horizontal one.
					recyclerView.getParent().requestDisallowInterceptTouchEvent(recyclerView.canScrollVertically(-dy));
					return false;
				}
				return false;
			// Code 6 is ACTION_POINTER_UP; if the tracked pointer lifts, tracking moves to another
			// pointer and the start point resets so the next delta starts there.
			case 6:
				int actionIndex1 = e.getActionIndex();
				if (e.getPointerId(actionIndex1) == activePointerId) {
					int newPointerIndex = actionIndex1 == 0 ? 1 : 0;
					activePointerId = e.getPointerId(newPointerIndex);
					downX = (int) (e.getX(newPointerIndex) + 0.5f);
					downY = (int) (e.getY(newPointerIndex) + 0.5f);
					return false;
				}
				return false;
		}
	}
}
