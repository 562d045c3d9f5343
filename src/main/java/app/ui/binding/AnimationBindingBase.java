/*
 * Abstract base that hands the root to the data binding superclass and keeps the bound Lottie
 * view.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationBindingBase extends androidx.databinding.ViewDataBinding {

    public AnimationBindingBase(Object component, View rootView, LottieAnimationView animationView) {
        // Zero observable local fields.
        super(component, rootView, 0);
        this.animationView = animationView;    }
    public final LottieAnimationView animationView;
}
