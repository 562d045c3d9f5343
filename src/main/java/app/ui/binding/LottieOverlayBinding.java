/*
 * Abstract binding base, shaped like LottieBaseBinding but a separate type, holding one
 * LottieAnimationView and no observable local fields.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieOverlayBinding extends androidx.databinding.ViewDataBinding {

    public final LottieAnimationView lottieView;

    public LottieOverlayBinding(Object auditScene, View view, LottieAnimationView lottieView) {
        super(auditScene, view, 0);
        this.lottieView = lottieView;
    }
}
