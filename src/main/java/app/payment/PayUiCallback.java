package app.payment;

import android.app.Activity;

import com.base.paysdk.pay.model.PayOrder;

import androidx.activity.ComponentActivity;
import pay.checkout.PayChannelHelper;

import java.lang.ref.SoftReference;

public final class PayUiCallback implements PayChannelHelper.Host {

    public final PaymentManager manager;
    public final Activity activity;
    public final PayOrder order;
    public final SoftReference activityRef;
    public final int requestCode;

    public PayUiCallback(PaymentManager mgr, SoftReference activityRef, ComponentActivity activity, PayOrder order) {
        this.manager = mgr;
        this.activityRef = activityRef;
        this.activity = activity;
        this.order = order;
        this.requestCode = 152;
    }
}
