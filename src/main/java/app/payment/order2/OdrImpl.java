/*
 * Base for order implementations that receive one callback per task kind, plus activity results,
 * and share one failure path. fail wraps a code and message in a TranError. It reports the error
 * to the dispatcher, then to the session's listener, then to the session's task. The session is
 * reached through the host, not through this object's own activity.
 */
package app.payment.order2;

import android.app.Activity;

import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.model.TranOdr;

import app.nativecache.PayDispatcher;
import app.payment.config.PayCallback;
import app.payment.order.OrderCallback;
import app.payment.order.PayOrderSession;
import app.payment.order.PayOrderSession.TranEventListener;

/**
 * base order impl
 */
public abstract class OdrImpl {

    /**
     * Requires host to be a PayOrderSession.TranEventListener, because the cast throws
     * ClassCastException otherwise. A null host makes the call a no-op. The activity and order
     * passed to the dispatcher come from the session, not from this object.
     */
    public final void fail(int code, String message) {
        OrderCallback host = this.host;
        if (host == null) return;

        TranError error = new TranError(code, message);
        PayOrderSession session = ((TranEventListener) host).session;
        PayDispatcher.reportPayFailure(session.activity, session.odr, error, PayDispatcher.PayChannelConfig.fromRequest(session.resultCallback), session.resultCallback);
        // Status -1 is set after the dispatcher report and before the listener and task are told.
        session.status = -1;
        PayCallback callback = session.odrListener;
        // onFailure is called only when both the callback and the order are present. Without an
        // order, only the dispatcher and the task hear of the failure.
        if (callback != null) {
            TranOdr odr = session.odr;
            if (odr != null) {
                callback.onFailure(error, odr.getmOdrId());
            }
        }
        TranTask task = session.resultCallback;
        if (task != null) {
            // The task is told last. Only the message text reaches it, not the code.
            task.onError(error.getMsg());
        }
    }

    /**
     * Only the activity is dropped. host stays set, so fail still reaches the session after
     * detach.
     */
    public void detach() {
        activity = null;
    }

    public abstract void onActivityResult();

    public abstract void onCardTran(TranTask.CardTask task);

    public abstract void onIpuTran(TranTask.IpuTask task);

    public abstract void onOptionTran(TranTask.OptionTask task);

    public abstract void onSimpleTran(TranTask.SimpleTask task);

    public abstract void onTranOdr(TranOdr odr, TranTask task);

    /**
     * Not final so detach can clear it. It may be null afterwards.
     */
    public Activity activity;
    public final OrderCallback host;

    public OdrImpl(Activity activity, OrderCallback host) {
        this.activity = activity;
        this.host = host;
    }

}
