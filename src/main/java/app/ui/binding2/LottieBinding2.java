package app.ui.binding2;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.iN_2;

/**
 * Base binding holding one Lottie animation view; adds no behaviour of its own.
 */
public abstract class LottieBinding2 extends iN_2 {
    public final LottieAnimationView animationView;

    public LottieBinding2(Object obj, View view, LottieAnimationView lottieAnimationView) {
        super(view, 0, obj);
        this.animationView = lottieAnimationView;
    }
}
