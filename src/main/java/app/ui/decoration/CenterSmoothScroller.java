/*
 * Smooth scroller that brings a target item to the middle of the visible area instead of the
 * nearest edge, ignoring snapPreference.
 */
package app.ui.decoration;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenterSmoothScroller extends LinearSmoothScroller {
	// Moves the view's center onto the box's center
	@Override
	public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
		// Example: box 0..1000 and view 100..300 give 500 - 200 = 300 pixels to move.
		return (boxEnd - boxStart) / 2 + boxStart - ((viewEnd - viewStart) / 2 + viewStart);
	}

	public CenterSmoothScroller(Context context) {
		super(context);
	}
}
