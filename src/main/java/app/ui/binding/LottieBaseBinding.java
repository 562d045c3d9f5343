/*
 * Abstract binding base that keeps one LottieAnimationView in a public final field and declares no
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding extends androidx.databinding.ViewDataBinding {

    public final LottieAnimationView lottieView;

    public LottieBaseBinding(Object auditScene, View view, LottieAnimationView lottieView) {
        super(auditScene, view, 0);
        this.lottieView = lottieView;
    }
}
