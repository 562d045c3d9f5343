/*
 * Slides each newly bound item with one float animator running from the view's measured height to
 * 0, so the start offset equals the item's own height.
 */
package app.recycler.animation;

import androidx.recyclerview.widget.RecyclerView;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class SlideInAnimationAdapter extends BaseAnimationAdapter {
    public SlideInAnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter) {
        super(wrappedAdapter);
    }

    @Override
    public final Animator[] getAnimators(View view) {
        // Property name is assembled from a rotated string
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "anslationYtr".substring(10, 12) + "anslationYtr".substring(0, 10), view.getMeasuredHeight(), 0);
        return new Animator[]{ofFloat};
    }
}
