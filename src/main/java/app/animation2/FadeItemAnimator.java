/*
 * Animates RecyclerView items by fading appearing ones in from transparent to opaque over 300 ms,
 * while disappearing and persisting items get no motion and are reported finished at once.
 */
package app.animation2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FadeItemAnimator extends RecyclerView.ItemAnimator {
    @Override
    public final boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        return true;
    }

    @Override
    public final boolean animateDisappearance(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        // Reporting completion right away lets RecyclerView complete the removal at once, and
        // returning false tells it that no pending run is needed for this item.
        dispatchAnimationFinished(holder);
        return false;
    }

    @Override
    public final void endAnimation(RecyclerView.ViewHolder holder) {

    }

    @Override
    public final boolean animatePersistence(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        // The item gets no motion, so its holder is reported finished before returning.
        dispatchAnimationFinished(holder);
        return true;
    }

    @Override
    public final void endAnimations() {

    }

    @Override
    public final boolean animateAppearance(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        // Fades the item in from fully transparent.
        View view = holder.itemView;
        view.setAlpha(0.0F);
        // setListener(null) drops any listener left on the view's reused property animator before
        // the fade starts.
        view.animate().alpha(1.0F).setDuration(300L).setListener(null).start();
        return true;
    }

    @Override
    public final boolean isRunning() {
        return true;
    }

    @Override
    public final void runPendingAnimations() {

    }
}
