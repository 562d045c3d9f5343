/*
 * Click listener that disables its image view, calls the payment screen's showExitPromotion, and
 * makes the view clickable again 600 ms later, so taps in that window are not handled.
 */
package pay.ui2;

import app.phoneverify.PaymentActivity;

import android.view.View;
import android.widget.ImageView;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;
    public final PaymentActivity controller;

    public DebouncedClickListener(ImageView imageView, PaymentActivity paymentActivity) {
        this.view = imageView;
        this.controller = paymentActivity;
    }

    @Override
    public final void onClick(View view) {
        View target = this.view;
        target.setClickable(false);
        boolean autoPayEnabled = PaymentActivity.autoPayEnabled;
        this.controller.showExitPromotion();
        // Posted on the view, so re-enabling runs on the UI thread.
        target.postDelayed(new EnableClickRunnable(target), 600L);
    }
}
