/*
 * Wraps another RecyclerView adapter, forwarding counts, ids, view types, holder creation and
 * lifecycle calls to it, and adds an entry animation when a holder is bound. Subclasses supply the
 * animators through getAnimators. lastPosition records the highest position animated so far, so
 * with animateFirstOnly set each position animates only the first time it is bound while moving
 * forward; rebinding an earlier position resets the view instead.
 */
package app.recycler.animation;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;


import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.Reference;

public abstract class BaseAnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public final int animationDuration = 250;
    public final LinearInterpolator interpolator = new LinearInterpolator();
    /**
     * Starts at -1 so position 0 counts as new on the first bind.
     */
    public int lastPosition = -1;
    public final boolean animateFirstOnly = true;

    public abstract Animator[] getAnimators(View view);

    public BaseAnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter) {
        this.adapter = wrappedAdapter;
    }

    @Override
    public final int getItemCount() {
        return this.adapter.getItemCount();
    }

    @Override
    public final long getItemId(int i) {
        return this.adapter.getItemId(i);
    }

    @Override
    public final int getItemViewType(int i) {
        return this.adapter.getItemViewType(i);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The wrapped adapter binds first so the animators run on bound content;
        // getAdapterPosition can be -1 for a holder whose position is pending, and -1 never
        // exceeds lastPosition.
        this.adapter.onBindViewHolder(holder, i);
        int adapterPosition = holder.getAdapterPosition();
        // Example: after positions 0 to 5 are shown lastPosition is 5; binding 6 animates and sets
        // it to 6, while scrolling back to 3 takes the reset path below.
        if (!this.animateFirstOnly || adapterPosition > this.lastPosition) {
            for (Animator animator : getAnimators(holder.itemView)) {
                animator.setDuration((long) this.animationDuration).start();
                animator.setInterpolator(this.interpolator);
            }
            this.lastPosition = adapterPosition;
            return;
        }
        // Already shown: reset the view to its resting state
        View view = holder.itemView;
        view.setAlpha(1.0f);
        view.setScaleY(1.0f);
        view.setScaleX(1.0f);
        view.setTranslationY(0.0f);
        view.setTranslationX(0.0f);
        view.setRotation(0.0f);
        view.setRotationY(0.0f);
        view.setRotationX(0.0f);
        // Pivots return to the centre of the measured size, so 120 by 80 gives pivots 60 and 40;
        // integer division drops the half pixel for odd sizes.
        view.setPivotY((float) (view.getMeasuredHeight() / 2));
        view.setPivotX((float) (view.getMeasuredWidth() / 2));
        // The compat animator holds the view weakly and skips each call once it is gone.
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(view);
        animator.setInterpolator(null);
        animator.setStartDelay(0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return this.adapter.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.adapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        this.adapter.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        this.adapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Recycling reaches the wrapped adapter before the base class, the reverse order of the
        // attach and detach hooks.
        this.adapter.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Observers are registered on both adapters, so change notifications raised by the wrapped
        // adapter reach the RecyclerView directly.
        super.registerAdapterDataObserver(observer);
        this.adapter.registerAdapterDataObserver(observer);
    }

    @Override
    public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        this.adapter.unregisterAdapterDataObserver(observer);
    }
}
