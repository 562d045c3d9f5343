/*
 * Abstract binding that keeps one LottieAnimationView as lottieScoreView and requires subclasses
 * to accept a PKScoreProgressView through setScoreView.
 */
package app.ui.binding2;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import jalsazo.camvideo.live.live.view.PKScoreProgressView;

import androidx.databinding.ViewDataBinding;

public abstract class LottieScoreBaseBinding extends ViewDataBinding {
public final LottieAnimationView lottieScoreView;

public LottieScoreBaseBinding(final Object _bindingComponent, final View _root, final LottieAnimationView lottieScoreView) {
        // Zero local fields, so no observable objects are watched.
        super(_bindingComponent, _root, 0);
        this.lottieScoreView = lottieScoreView;
    }

    public abstract void setScoreView(PKScoreProgressView scoreView);

}
