/*
 * Declares the views and included bindings of a PK score-progress layout and a mScoreView variable
 * that subclasses bind through setScoreView. The constructor stores its arguments and pulls three
 * inner views out of the child bindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import jalsazo.camvideo.live.live.view.PKScoreProgressView;

public abstract class PkScoreProgressBinding extends androidx.databinding.ViewDataBinding {

    public final ScoreViewBaseBinding headerBinding;
    public final TextView titleView;
    public final LottieAnimationView animationView;
    public final LottieScoreBaseBinding progressBinding;
    public final ScoreViewBinding footerBinding;
    public final TextView subtitleView;
    public final ConstraintLayout rootLayout;
    public final View headerView;
    public final LottieAnimationView progressAnimation;
    public final View footerView;

    public PKScoreProgressView mScoreView;

    public PkScoreProgressBinding(Object bindingComponent, View root, ScoreViewBaseBinding headerBinding, TextView titleView, LottieAnimationView animationView, LottieScoreBaseBinding progressBinding, ScoreViewBinding footerBinding, TextView subtitleView, ConstraintLayout rootLayout) {
        // The 5 reserves five observed local fields for a subclass to track.
        super(bindingComponent, root,  5);
        this.headerBinding = headerBinding;
        this.titleView = titleView;
        this.animationView = animationView;
        this.progressBinding = progressBinding;
        this.footerBinding = footerBinding;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
        // These reads dereference headerBinding, progressBinding and footerBinding, so all three
        // must be non-null when passed in.
        this.headerView = headerBinding.rootView;
        this.progressAnimation = progressBinding.lottieScoreView;
        this.footerView = footerBinding.rootView;
    }

    public abstract void setScoreView(PKScoreProgressView scoreView);
}
