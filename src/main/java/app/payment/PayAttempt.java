package app.payment;

import com.base.paysdk.pay.network.response.PayConfigResponse;

import com.base.paysdk.pay.model.PayOrder;

import java.lang.ref.SoftReference;

public final class PayAttempt implements PayMarker {
    public final PaymentManager manager;
    public final SoftReference activityRef;
    public final PayOrder order;
    public final String sessionId;
    public final PayConfigResponse uiConfig;
    public final int requestCode;

    public PayAttempt(PaymentManager mgr, SoftReference ref, PayOrder order, String sessionId, PayConfigResponse uiConfig, int requestCode) {
        this.manager = mgr;
        this.activityRef = ref;
        this.order = order;
        this.sessionId = sessionId;
        this.uiConfig = uiConfig;
        this.requestCode = requestCode;
    }
}
