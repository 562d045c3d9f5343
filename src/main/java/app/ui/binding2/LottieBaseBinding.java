/*
 * Abstract binding base that keeps one LottieAnimationView as lottieView and passes zero
 * observable local fields to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class LottieBaseBinding extends ViewDataBinding {
public final LottieAnimationView lottieView;

public LottieBaseBinding(final Object _bindingComponent, final View _root, final LottieAnimationView lottieView) {
        super(_bindingComponent, _root, 0);
        this.lottieView = lottieView;
    }
}
