/*
 * Click listener on a payment layout that disables the layout, hides the binding's empty hint,
 * asks UserRepository to fetch traders for the payment screen with a TraderListUpdater callback,
 * and re-enables the layout after 600 ms.
 */
package pay.ui2;

import app.phoneverify.PaymentActivity;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.CoinPaymentBinding;

import app.call.UserRepository;

import app.ui4.ViewUtils;

public final class ModelClickListener implements View.OnClickListener {
    public final View view;
    public final CoinPaymentBinding model;
    public final PaymentActivity controller;

    public ModelClickListener(LinearLayout linearLayout, CoinPaymentBinding paymentBinding, PaymentActivity paymentActivity) {
        this.view = linearLayout;
        this.model = paymentBinding;
        this.controller = paymentActivity;
    }

    @Override
    public final void onClick(View view) {
        View target = this.view;
        target.setClickable(false);
        // The hint is hidden before the fetch starts, whatever the fetch later returns.
        ViewUtils.setGone(this.model.emptyHint);
        boolean autoPayEnabled = PaymentActivity.autoPayEnabled;
        PaymentActivity paymentActivity = this.controller;
        paymentActivity.getClass();
        UserRepository userRepository = UserRepository.INSTANCE;
        TraderListUpdater callback = new TraderListUpdater(paymentActivity);
        userRepository.getClass();
        // Results go to a TraderListUpdater built around the same activity.
        UserRepository.fetchTraders(paymentActivity, true, callback);
        // Re-enabling does not wait for the fetch; it is posted 600 ms after the click.
        target.postDelayed(new EnableClickDelayRunnable(target), 600L);
    }
}
