/*
 * The default AnimatorFactory (AnimatorFactory.Companion.DEFAULT). On enter, the view fades in
 * while rising from a third of its height below its place. On exit, both moves are reversed. Both
 * animators use an AccelerateInterpolator.
 */
package app.anim;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

public final class FadeSlideAnimator implements AnimatorFactory {
    @Override // app.anim.AnimatorFactory
    public ViewPropertyAnimator enterAnimator(long duration, View view) {
        // For a view 300 px tall, the start offset is 100 px down at alpha 0. A view not yet
        // measured has height 0, so it only fades.
        view.setTranslationY(view.getHeight() / 3.0f);
        view.setAlpha(0.0f);
        ViewPropertyAnimator alpha = view.animate().translationY(0.0f).alpha(1.0f);
        return alpha.setDuration(duration).setInterpolator(new AccelerateInterpolator());
    }

    @Override // app.anim.AnimatorFactory
    public ViewPropertyAnimator exitAnimator(long duration, View view) {
        ViewPropertyAnimator alpha = view.animate().translationY(view.getHeight() / 3.0f).alpha(0.0f);
        return alpha.setDuration(duration).setInterpolator(new AccelerateInterpolator());
    }
}
