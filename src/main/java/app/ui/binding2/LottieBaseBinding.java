package app.ui.binding2;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.iN_2;

/**
 * Base binding that exposes one Lottie animation view and tracks no observable fields.
 */
public abstract class LottieBaseBinding extends iN_2 {
public final LottieAnimationView lottieView;

public LottieBaseBinding(final Object _bindingComponent, final View _root, final LottieAnimationView lottieView) {
        super(_root, 0, _bindingComponent);
        this.lottieView = lottieView;
    }
}
