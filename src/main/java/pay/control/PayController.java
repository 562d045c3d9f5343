/*
 * Defines the contract for a payment backend. It creates a payment view bound to a result
 * listener, takes a launcher callback, reports whether a payment option is supported, exposes
 * readiness, and has lifecycle hooks for init, start, stop, resume and release.
 */
package pay.control;

import android.app.Activity;

import app.billing4.GooglePlayPayImpl;

import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.util.PayLauncher;

import pay.flow.PayProcess.PayResultListener;

public interface PayController {

    GooglePlayPayImpl createPayView(Activity activity, PayResultListener listener);

    void setCallback(PayLauncher.PayCallback listener);

    boolean canPay(PaymentOption type);

    void release();

    void init();

    void onResume();

    void start();

    void stop();

    boolean isReady();
}
