/*
 * Holds one order and its listeners for a payment session. The validators return true on failure,
 * after reporting it through failWithMessage. The inner TranEventListener, exposed as callback,
 * reports each payment outcome to PayDispatcher with a result code (1 success, 2 failure, 3
 * cancel, 0 pending), resets status to -1, and forwards the order id to the order listener.
 * Failures also pass their message on to the TranTask in resultCallback. status, odr and
 * resultCallback are shared between the session and its listener.
 */
package app.payment.order;

import android.app.Activity;
import android.text.TextUtils;

import app.flags.StringAppender;

import app.payment.event.PayEventSink;

import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.model.TranOdr;

import app.payment.order2.OdrImpl;
import app.payment.order2.TranTask;

import app.nativecache.PayDispatcher;
import app.payment.api.TranBase;
import app.payment.callback.TranTypeResolver;
import app.payment.config.PayCallback;
import app.payment.config.PaySdk;

// ====================================================================
// PayOrderSession.java — 订单会话
// 核心职责：持有 TranOdr 订单数据，完成下单前的校验，
//           并把支付结果上报后转发给订单监听方和 TranTask
// ====================================================================
public final class PayOrderSession {

    /** 当前支付状态，-1 表示就绪 */
    public int status = -1;

    /**
     * Passed to every report; it can be replaced after construction.
     */
    public Activity activity;
    /**
     * Created with the session, so each session has exactly one listener.
     */
    public final OrderCallback callback = new TranEventListener();

    /**
     * The session's order callback: the pay channel reports the outcome through it, and the order
     * code reaches the session through its session field.
     */
    public final class TranEventListener implements OrderCallback {
        public final PayOrderSession session = PayOrderSession.this;

        public final void onCancel(String msg) {
            // Cancel and success are reported only; the TranTask is told only of failures, through
            // onError.
            PayDispatcher.reportPayResult(activity, odr, msg, 3,
                    null, PayDispatcher.PayChannelConfig.fromRequest(resultCallback), resultCallback);
            status = -1;
            // The listener is called only when it and an order both exist, and it receives the
            // order id rather than msg.
            if (odrListener != null && odr != null) {
                odrListener.onCancel(odr.getmOdrId());
            }
        }

        public final void onSuccess(String msg) {
            PayDispatcher.reportPayResult(activity, odr, msg, 1,
                    null, PayDispatcher.PayChannelConfig.fromRequest(resultCallback), resultCallback);
            status = -1;
            if (odrListener != null && odr != null) {
                odrListener.onSuccess(odr.getmOdrId());
            }
        }

        /**
         * The payment was handed on but its outcome is not known yet (the pay app's answer is
         * still open): the result is reported as 0, neither success (1), failure (2) nor cancel
         * (3), and the session is ready again. The order listener hears the final outcome later.
         */
        public final void onPending(String msg) {
            PayDispatcher.reportPayResult(activity, odr, msg, 0,
                    null, PayDispatcher.PayChannelConfig.fromRequest(resultCallback), resultCallback);
            status = -1;
        }

        public final void onFailure(TranError err, String msg) {
            // Only the failure report carries the TranError.
            PayDispatcher.reportPayResult(activity, odr, msg, 2,
                    err, PayDispatcher.PayChannelConfig.fromRequest(resultCallback), resultCallback);
            status = -1;
            if (odrListener != null && odr != null) {
                odrListener.onFailure(err, odr.getmOdrId());
            }
            // 同步到 TranTask 回调
            if (resultCallback != null) {
                // err is dereferenced here, so a non-null TranError is needed whenever a TranTask
                // is set.
                resultCallback.onError(err.getMsg());
            }
        }
    }

    public final PayCallback odrListener;
    /**
     * Set after construction; while it is null, every validator fails.
     */
    public TranOdr odr;
    public OdrImpl paymentListener;

    public PayOrderSession(Activity activity, PayEventSink sink) {
        this.activity = activity;
        // 订单监听方由事件入口传入
        this.odrListener = sink;
    }

    /**
     * May be null; it is passed through to the reports as given.
     */
    public TranTask resultCallback;

    // 校验订单手机号，失败时返回 true
    public final boolean validateOdrPhone() {
        // A null order has already been reported by checkOdrNotNull.
        if (checkOdrNotNull()) {
            return true;
        }
        String country = odr.getCountry();
        if (!TextUtils.isEmpty(country)) {
            for (TranBase adapter : PaySdk.getAdapters()) {
                if (TextUtils.equals(adapter.getLabel(), country)) {
                    // 找到了对应的适配器
                    break;
                }
            }
        }
        // A null or empty phone number fails with error code 6 through failWithMessage.
        boolean phoneTextEmpty = TextUtils.isEmpty(odr.getPhoneNumber());
        if (phoneTextEmpty) {
            failWithMessage(("anOdrImpl: mOdrPhoneImpl can not be empty.Tr".substring(42, 44)
                    + "anOdrImpl: mOdrPhoneImpl can not be empty.Tr".substring(0, 42)));
            return true;
        }
        return false;
    }

    // 校验支付类型是否存在
    public final boolean validateTranType(TranTask task) {
        if (checkOdrNotNull()) {
            return true;
        }
        String typeStr = null;
        if (odr != null) {
            // The order resolves the type for this task's tranOption and tranTag.
            typeStr = odr.getTranType(task.tranOption, task.tranTag);
        }
        // The type must be registered with an adapter; on failure the message ends with the
        // unresolved value, which may print as "null".
        boolean found = !TextUtils.isEmpty(typeStr)
                && TranTypeResolver.findTranTypeInfo(typeStr) != null;
        if (found) {
            return false;
        } else {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendSplit("anOdrImpl: the tranType obj is error. :Tr", 39, 41,
                    "anOdrImpl: the tranType obj is error. :Tr".substring(0, 39), builder);
            failWithMessage(builder.append(typeStr).toString());
        }
        return true;
    }

    // 校验订单是否为空
    public final boolean checkOdrNotNull() {
        // Returns true when odr is null, after reporting the failure, and false when an order is
        // present.
        boolean isNull = false;
        if (this.odr == null) {
            isNull = true;
            String stringBuilder = ("anOdrImpl: the TranOdr obj is null.Tr".substring(35, 37)
                    + "anOdrImpl: the TranOdr obj is null.Tr".substring(0, 35));
            failWithMessage(stringBuilder);
        }
        return isNull;
    }

    // 处理当前失败
    public final void failWithMessage(String msg) {
        // status is reset even when nothing can be reported.
        status = -1;
        // Without a listener or an order nothing is reported; for example, the null-order case
        // from checkOdrNotNull only resets status.
        if (odrListener != null && odr != null) {
            // Every validation failure uses error code 6.
            TranError err = new TranError(6, msg);
            PayDispatcher.reportPayFailure(activity, odr, err,
                    PayDispatcher.PayChannelConfig.fromRequest(resultCallback), resultCallback);
            odrListener.onFailure(err, odr.getmOdrId());
            // 同步到 TranTask 回调
            if (resultCallback != null) {
                // The TranTask receives the plain message.
                resultCallback.onError(msg);
            }
        }
    }
}
