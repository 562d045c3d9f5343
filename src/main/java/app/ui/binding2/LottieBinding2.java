/*
 * Abstract binding base holding a layout's one Lottie animation view in a final field, with zero
 * observable field slots passed to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class LottieBinding2 extends ViewDataBinding {
    public final LottieAnimationView animationView;

    public LottieBinding2(Object obj, View view, LottieAnimationView lottieAnimationView) {
        super(obj, view, 0);
        this.animationView = lottieAnimationView;
    }
}
