/*
 * Click handler for a Lottie view. It disables the view, calls showRewardDialog(false) on the gem
 * box controller and re-enables the view 600 ms later, dropping taps in between.
 */
package app.live.anchorcover;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieClickListener implements View.OnClickListener {

    public final View view;
    public final GemBoxController presenter;

    public LottieClickListener(LottieAnimationView lottieAnimationView, GemBoxController gemBoxController) {
        this.view = lottieAnimationView;
        this.presenter = gemBoxController;
    }

    @Override
    public final void onClick(View view) {
        View v = this.view;
        v.setClickable(false);
        presenter.showRewardDialog(false);
        v.postDelayed(new ReenableLottieClickRunnable(v), 600L);
    }
}
