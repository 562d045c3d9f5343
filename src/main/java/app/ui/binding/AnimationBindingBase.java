package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base holding one LottieAnimationView.
 */
public abstract class AnimationBindingBase extends androidx.databinding.iN_2 {

    public AnimationBindingBase(Object component, View rootView, LottieAnimationView animationView) {
        // Zero observed fields are registered.
        super(rootView, 0, component);
        this.animationView = animationView;    }
    public final LottieAnimationView animationView;
}
