package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.iN_2;

/**
 * Base that holds a LottieAnimationView; it registers no observed fields.
 */
public abstract class AbstractLottieBinding3 extends iN_2 {
    public final LottieAnimationView lottieView;

    public AbstractLottieBinding3(Object bindingComponent, View root, LottieAnimationView lottieView2) {
        // 0 observed local fields, so change callbacks never arrive here.
        super(root, 0, bindingComponent);
        this.lottieView = lottieView2;
    }
}
