/*
 * Payment tasks that tie one order id to a payment method and drive it through the controller that
 * PaymentManager keeps for that order. start stores the next status receiver, optionally registers
 * a lifecycle observer and fires onStart. A subclass's start or bindOrder then records the method
 * in the order's session entry and hands the task to PayController.startPay. When the flow later
 * calls onFinish, the task relays it and runs executeTask. executeTask checks the order id,
 * controller, session and order, calls preparePay, and dispatches to the matching PayChannel
 * method only when preparePay returns false. Every status callback is logged and forwarded to next
 * when one is attached.
 */
package app.payment2;

import app.flags.StringAppender;

import status.SoundStatusBase;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.payment.PayController;
import app.payment.PaymentManager;
import PayLibrary.Logger;

import pay.flow.PayProcess;

import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.util.PayHelper;

public abstract class PayTask extends SoundStatusBase {
    /**
     * A single tag instance shared by every log line this task writes.
     */
    public final Logger.LogTag logger;
    public String orderId;
    public PaymentOption payType;
    public String remark;
    /**
     * Downstream status receiver. It is replaced on each start and cleared by
     * TaskLifecycleObserver when the owner is destroyed, after which callbacks are only logged.
     */
    public SoundStatusBase next;

    public PayTask() {
        super(0);
        logger = new Logger.LogTag("yTaskPa".substring(5, 7) + "yTaskPa".substring(0, 5));
    }

    @Override
    public final void onFinish() {
        StringBuilder builder = new StringBuilder();
        StringAppender.append("PayOrderFinish on", 15, 17, "PayOrderFinish on".substring(0, 15), builder);
        // The log line ends with true or false, recording whether a downstream receiver was
        // attached at that moment.
        Logger.log(this.logger, builder.append(this.next != null).toString());
        SoundStatusBase nextCallback = this.next;
        if (nextCallback != null) {
            nextCallback.onFinish();
        }
        // executeTask runs after next has been told, and runs even when next is null. So
        // dispatching the payment never depends on a receiver being attached.
        executeTask();
    }

    @Override
    public final void onRequestFinish() {
        StringBuilder builder = new StringBuilder();
        StringAppender.append("RequestFinish on", 14, 16, "RequestFinish on".substring(0, 14), builder);
        Logger.log(this.logger, builder.append(this.next != null).toString());
        SoundStatusBase nextCallback = this.next;
        if (nextCallback != null) {
            nextCallback.onRequestFinish();
        }
    }

    public abstract void executeTask();

    @Override
    public final void onError(final String str) {
        StringBuilder builder = new StringBuilder();
        StringAppender.append("Error :on", 7, 9, "Error :on".substring(0, 7), builder);
        builder.append(str);
        StringAppender.append(", ", 2, 2, ", ".substring(0, 2), builder);
        // Logged at error level with the message and whether next is set, then passed on
        // unchanged.
        Logger.logError(this.logger, builder.append(this.next != null).toString());
        SoundStatusBase nextCallback = this.next;
        if (nextCallback != null) {
            nextCallback.onError(str);
        }
    }

    @Override
    public final void onStart() {
        StringBuilder builder = new StringBuilder();
        StringAppender.append("Start on", 6, 8, "Start on".substring(0, 6), builder);
        Logger.log(this.logger, builder.append(this.next != null).toString());
        SoundStatusBase nextCallback = this.next;
        if (nextCallback != null) {
            nextCallback.onStart();
        }
    }

    /**
     * Overwrites next on every call, so reusing a task drops the previous receiver. A null owner
     * skips lifecycle tracking, and next then stays set until start is called again.
     */
    public void start(String orderId, SoundStatusBase next, LifecycleOwner lifeCycleOwner) {
        this.next = next;
        if (lifeCycleOwner != null) {
            // Each call registers a fresh observer. Calling start twice with the same owner leaves
            // two observers, each removing itself on destroy.
            lifeCycleOwner.getLifecycle().addObserver(new TaskLifecycleObserver(this, lifeCycleOwner));
        }

        // Fires before subclass overrides assign orderId or look up the controller. Receivers
        // therefore see onStart even when the lookup right after fails.
        onStart();
    }

    /**
     * UPI task. It marks the order's session as UPI, hands itself to the controller, and when
     * executed asks the channel to pay by UPI.
     */
    public static final class UpiPayTask extends PayTask {
        public PayHelper.PayTypeInfo.PayModeFlag payParams;

        public UpiPayTask() {
        }

        public UpiPayTask(int i) {
        }

        @Override
        public final void start(String str, SoundStatusBase next, LifecycleOwner owner) {
            // The base start runs first, so next is in place before any onError below can reach
            // it.
            super.start(str, next, owner);
            orderId = str;
            // The controller is looked up by order id. If none exists, the error goes through
            // onError to next and nothing is started.
            PayController payService = PaymentManager.getController(str);
            if (payService != null) {
                PaymentManager.SessionEntry record = PaymentManager.instance.getSession(this.orderId);
                // A missing session entry only skips recording the UI type. The payment is still
                // handed to the controller.
                if (record != null) {
                    record.uiType = PaymentOption.UPI;
                }
                payService.startPay(this);
                // Returning here keeps the error report below limited to the missing-controller
                // case.
                return;
            }
            onError("i task payService is nullup".substring(25, 27) + "i task payService is nullup".substring(0, 25));
        }

        @Override
        public final void executeTask() {
            // TextUtils.isEmpty treats both null and "" as a missing order id, which happens if
            // executeTask runs before start assigned one.
            if (!TextUtils.isEmpty(this.orderId)) {
                PayController payService = PaymentManager.getController(this.orderId);
                if (payService != null) {
                    PayProcess process = payService.session;
                    // Dispatch needs a session, an order on it, and preparePay returning false. A
                    // true result, or a missing session or order, ends the call with no dispatch
                    // and no error report.
                    if (process != null && process.payOrder != null && !process.preparePay(this)) {
                        PayChannel channel = process.uiCallback;
                        if (channel == null) {
                            // Reported on the process rather than on this task, so next does not
                            // hear of it through this task's onError.
                            process.onError("Pa" + "yOrderImpl the mPayOrderImpl obj is null");
                        } else {
                            channel.payByUpi();
                        }
                    }
                } else {
                    onError("i task payService is nullup".substring(25, 27) + "i task payService is nullup".substring(0, 25));
                }
            } else {
                onError("i task orderId is nullup".substring(22, 24) + "i task orderId is nullup".substring(0, 22));
            }
        }
    }

    /**
     * Task for a caller-chosen payment option. The UI type recorded for the session is whatever
     * payType holds, and execution dispatches to payByOption.
     */
    public static final class OptionPayTask extends PayTask {
        public PayHelper.PayTypeInfo.PayModeFlag payParams;
        public String txnId;
        public String extra;

        public OptionPayTask() {
            extra = null;
        }

        public OptionPayTask(int i) {
        }

        @Override
        public final void start(String str, SoundStatusBase next, LifecycleOwner owner) {
            super.start(str, next, owner);
            orderId = str;
            PayController payService = PaymentManager.getController(str);
            if (payService != null) {
                // Unlike the other tasks, no constructor here sets payType. The caller must assign
                // it before start, or null is written as the session's UI type.
                PaymentOption type = this.payType;
                PaymentManager.SessionEntry record = PaymentManager.instance.getSession(str);
                if (record != null) {
                    record.uiType = type;
                }
                payService.startPay(this);
                return;
            }
            onError("tion task payService is nullop".substring(28, 30) + "tion task payService is nullop".substring(0, 28));
        }

        @Override
        public final void executeTask() {
            if (!TextUtils.isEmpty(this.orderId)) {
                PayController payService = PaymentManager.getController(this.orderId);
                if (payService != null) {
                    PayProcess process = payService.session;
                    if (process != null && process.payOrder != null && !process.preparePay(this)) {
                        PayChannel channel = process.uiCallback;
                        if (channel == null) {
                            process.onError("Pa" + "yOrderImpl the mPayTypeOrderImpl obj is null");
                        } else {
                            channel.payByOption();
                        }
                    }
                } else {
                    onError("tion task payService is nullop".substring(28, 30) + "tion task payService is nullop".substring(0, 28));
                }
            } else {
                onError("tion task orderId is nullop".substring(25, 27) + "tion task orderId is nullop".substring(0, 25));
            }
        }
    }

    /**
     * Card task with no start override. The inherited start never sets orderId or calls
     * PayController.startPay, so the caller must set orderId before onFinish. Otherwise
     * executeTask reports the missing-id error.
     */
    public static final class CardPayTask extends PayTask {
        @Override
        public final void executeTask() {
            if (!TextUtils.isEmpty(this.orderId)) {
                PayController payService = PaymentManager.getController(this.orderId);
                if (payService != null) {
                    PayProcess process = payService.session;
                    if (process != null && process.payOrder != null && !process.preparePay(this)) {
                        PayChannel channel = process.uiCallback;
                        if (channel == null) {
                            process.onError("Pa" + "yOrderImpl the mPayTypeOrderImpl obj is null");
                        } else {
                            channel.payByCard();
                        }
                    }
                } else {
                    onError("rd task payService is nullca".substring(26, 28) + "rd task payService is nullca".substring(0, 26));
                }
            } else {
                onError("rd task orderId is nullca".substring(23, 25) + "rd task orderId is nullca".substring(0, 23));
            }
        }
    }

    /**
     * Task for simple pay. payType is fixed by the constructor, and the task passes itself to the
     * channel so the channel can read its fields.
     */
    public static final class SimplePayTask extends PayTask {
        public SimplePayTask() {
            payType = PaymentOption.SimplePay;
        }

        @Override
        public final void start(String str, SoundStatusBase next, LifecycleOwner owner) {
            super.start(str, next, owner);
            orderId = str;
            PayController payService = PaymentManager.getController(str);
            if (payService != null) {
                PaymentManager.SessionEntry record = PaymentManager.instance.getSession(this.orderId);
                if (record != null) {
                    record.uiType = PaymentOption.SimplePay;
                }
                payService.startPay(this);
                return;
            }
            onError("mple task payService is nullsi".substring(28, 30) + "mple task payService is nullsi".substring(0, 28));
        }

        @Override
        public final void executeTask() {
            if (!TextUtils.isEmpty(this.orderId)) {
                PayController payService = PaymentManager.getController(this.orderId);
                if (payService != null) {
                    PayProcess process = payService.session;
                    if (process != null && process.payOrder != null && !process.preparePay(this)) {
                        PayChannel channel = process.uiCallback;
                        if (channel == null) {
                            process.onError("Pa" + "yOrderImpl the mPayOrderImpl obj is null");
                        } else {
                            // Only this task hands itself to its channel method. The others call
                            // argument-free entry points.
                            channel.payBySimple(this);
                        }
                    }
                } else {
                    onError("mple task payService is nullsi".substring(28, 30) + "mple task payService is nullsi".substring(0, 28));
                }
            } else {
                onError("mple task orderId is nullsi".substring(25, 27) + "mple task orderId is nullsi".substring(0, 25));
            }
        }
    }

    /**
     * Web pay task. Orders are bound through bindOrder rather than an overridden start, so a plain
     * start call on this class records nothing and never reaches the controller.
     */
    public static final class WebPayTask extends PayTask {
        public WebPayTask() {
            payType = PaymentOption.WebPay;
        }

        public final void bindOrder(String str) {
            // Passes null for both receiver and owner, so no lifecycle observer is added. Start,
            // finish and error events from this task are only logged.
            super.start(str, null, null);
            this.orderId = str;
            PayController payService = PaymentManager.getController(str);
            if (payService != null) {
                PaymentManager.SessionEntry record = PaymentManager.instance.getSession(this.orderId);
                if (record != null) {
                    record.uiType = PaymentOption.WebPay;
                }
                payService.startPay(this);
                return;
            }
            // Unlike the other tasks, this message literal is written out in two plain parts.
            onError("we" + "bPay task payService is null");
        }

        @Override
        public final void executeTask() {
            if (!TextUtils.isEmpty(this.orderId)) {
                PayController payService = PaymentManager.getController(this.orderId);
                if (payService != null) {
                    PayProcess process = payService.session;
                    if (process != null && process.payOrder != null && !process.preparePay(this)) {
                        PayChannel channel = process.uiCallback;
                        if (channel == null) {
                            process.onError("Pa" + "yOrderImpl the mPayOrderImpl obj is null");
                        } else {
                            channel.payByWeb();
                        }
                    }
                } else {
                    onError("bPay task payService is nullwe".substring(28, 30) + "bPay task payService is nullwe".substring(0, 28));
                }
            } else {
                onError("bPay task orderId is nullwe".substring(25, 27) + "bPay task orderId is nullwe".substring(0, 25));
            }
        }
    }

    /**
     * Deeplink pay task. It binds like the web task through bindOrder, with no receiver or owner,
     * and dispatches to payByDeeplink when executed.
     */
    public static final class DeeplinkPayTask extends PayTask {
        public DeeplinkPayTask() {
            payType = PaymentOption.DeeplinkPay;
        }

        public final void bindOrder(String str) {
            // Any earlier receiver set on this task is cleared here, since next is replaced with
            // null.
            super.start(str, null, null);
            this.orderId = str;
            PayController payService = PaymentManager.getController(str);
            if (payService != null) {
                PaymentManager.SessionEntry record = PaymentManager.instance.getSession(this.orderId);
                if (record != null) {
                    record.uiType = PaymentOption.DeeplinkPay;
                }
                payService.startPay(this);
                return;
            }
            onError("De" + "eplinkPay task payService is null");
        }

        @Override
        public final void executeTask() {
            if (!TextUtils.isEmpty(this.orderId)) {
                PayController payService = PaymentManager.getController(this.orderId);
                if (payService != null) {
                    PayProcess process = payService.session;
                    if (process != null && process.payOrder != null && !process.preparePay(this)) {
                        PayChannel channel = process.uiCallback;
                        if (channel == null) {
                            process.onError("Pa" + "yOrderImpl the mPayOrderImpl obj is null");
                        } else {
                            channel.payByDeeplink();
                        }
                    }
                } else {
                    onError("eplinkPay task payService is nullDe".substring(33, 35) + "eplinkPay task payService is nullDe".substring(0, 33));
                }
            } else {
                onError("eplinkPay task orderId is nullDe".substring(30, 32) + "eplinkPay task orderId is nullDe".substring(0, 30));
            }
        }
    }
}
