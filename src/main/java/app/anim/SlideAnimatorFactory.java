/*
 * An AnimatorFactory that slides horizontally. The provider gives an offset per view. The enter
 * animator places the view at that offset and moves it to 0, and the exit animator moves it to the
 * negated offset.
 */
package app.anim;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

import kotlin.jvm.functions.Function1;

/**
 * Slide-based animator that moves the view horizontally using the provided translation provider.
 */

public final class SlideAnimatorFactory implements AnimatorFactory {
    public final Function1<View, Float> translationProvider;

    public SlideAnimatorFactory(Function1<? super View, Float> function1) {
        this.translationProvider = (Function1<View, Float>) function1;
    }

    @Override // app.anim.AnimatorFactory
    public ViewPropertyAnimator enterAnimator(long duration, View view) {
        // If the provider returns 400 for a view, the view enters from x = 400 to 0 and exits to x
        // = -400. It leaves on the side opposite to where it came in.
        view.setTranslationX(this.translationProvider.invoke(view).floatValue());
        return view.animate().translationX(0.0f).setDuration(duration).setInterpolator(new AccelerateInterpolator());
    }

    @Override // app.anim.AnimatorFactory
    public ViewPropertyAnimator exitAnimator(long j, View view) {
        ViewPropertyAnimator translationX = view.animate().translationX(-this.translationProvider.invoke(view).floatValue());
        return translationX.setDuration(j).setInterpolator(new AccelerateInterpolator());
    }
}
