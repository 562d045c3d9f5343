/*
 * Animates each newly bound item with a single float property animator running from 0 to 1; the
 * base class applies duration and interpolator to it.
 */
package app.recycler.animation;

import androidx.recyclerview.widget.RecyclerView;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class AlphaInAnimationAdapter extends BaseAnimationAdapter {
    public AlphaInAnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter) {
        super(wrappedAdapter);
    }

    @Override
    public final Animator[] getAnimators(View view) {
        // Property name is assembled from a rotated string
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "phaal".substring(3, 5)+"phaal".substring(0, 3), 0, 1);
        return new Animator[]{ofFloat};
    }
}
