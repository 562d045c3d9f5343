/*
 * Abstract data binding base holding one Lottie animation view as a public final field; it gives
 * ViewDataBinding a local field count of zero, so nothing is observed.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLottieBinding3 extends ViewDataBinding {
    public final LottieAnimationView lottieView;

    public AbstractLottieBinding3(Object bindingComponent, View root, LottieAnimationView lottieView2) {
        super(bindingComponent, root, 0);
        this.lottieView = lottieView2;
    }
}
