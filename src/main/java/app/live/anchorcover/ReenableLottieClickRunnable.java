/*
 * Posted with a delay by LottieClickListener to make the tapped view clickable again.
 */
package app.live.anchorcover;

import android.view.View;

public final class ReenableLottieClickRunnable implements Runnable {

    public final View view;

    public ReenableLottieClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
