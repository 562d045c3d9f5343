/*
 * Waits for the end of a payment of one PayType, bridging bus events on the main thread to a
 * suspended coroutine. A finish or an interrupt event whose order matches ends the wait and
 * unregisters the listener. It then resumes continuation, with the event's flag on finish or false
 * on interrupt. continuation must be set before a matching event arrives.
 */
package app.gift7;

import app.event4.PayResultEvent;
import app.event4.PayType;
import app.event4.PayInterruptEvent;

import kotlin.coroutines.Continuation;
import app.bus.AutoRegister;
import app.bus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@AutoRegister
public final class PayResultListener {
    public Continuation<? super Boolean> continuation;
    public final PayType order;

    public PayResultListener(PayType payType) {
        this.order = payType;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPayFinish(PayResultEvent channelCloseHandler) {
        if (channelCloseHandler.order != this.order) {
            return;
        }
        // Unregistering before resuming means only the first matching event resumes the
        // continuation.
        EventBus.instance.unregister(this);
        Continuation<? super Boolean> pending = this.continuation;
        if (pending == null) {
            pending = null;
        }
        pending.resumeWith(channelCloseHandler.flag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPayInterrupt(PayInterruptEvent payInterruptEvent) {
        if (payInterruptEvent.order != this.order) {
            return;
        }
        EventBus.instance.unregister(this);
        Continuation<? super Boolean> pending = this.continuation;
        if (pending == null) {
            pending = null;
        }
        pending.resumeWith(Boolean.FALSE);
    }
}
