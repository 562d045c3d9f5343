/*
 * Listens for the end of an animation on an image view: it removes the given detach listener from
 * the view and, when hideOnEnd is set, hides the view. The view is held weakly, so a view
 * collected before the animation ends is skipped.
 */
package app.config13;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final boolean hideOnEnd;
    public final View.OnAttachStateChangeListener detachListener;
    public final WeakReference<View> viewRef;

    public AnimationEndListener(ImageView view,
                          boolean hideOnEnd, ViewDetachListener detachListener) {
        this.hideOnEnd = hideOnEnd;
        this.detachListener = detachListener;
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        View target = viewRef.get();
        if (null != target) {
            target.removeOnAttachStateChangeListener(detachListener);
        }
        if (hideOnEnd) {
            target = viewRef.get();
            if (null != target) {
                // INVISIBLE keeps the view's layout space, unlike GONE.
                target.setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
