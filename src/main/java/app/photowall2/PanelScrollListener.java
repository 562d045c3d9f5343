/*
 * RecyclerView scroll listener that passes each scroll-state change, together with the match view
 * (null once the binding is gone), to PhotoWallFragment.animateRandomMatch. An Exception raised
 * there is printed and not rethrown, so a scroll callback does not crash the list.
 */
package app.photowall2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RandomMatchBinding;

public final class PanelScrollListener extends RecyclerView.OnScrollListener {
    public final PhotoWallFragment owner;

    public PanelScrollListener(PhotoWallFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        try {
            super.onScrollStateChanged(recyclerView, newState);
            PhotoWallFragment owner = this.owner;
            RandomMatchBinding binding = owner.binding;
            PhotoWallFragment.animateRandomMatch(owner, binding != null ? binding.matchView : null, newState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
