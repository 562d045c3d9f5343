/*
 * Payment tasks that relay lifecycle events to an optional next receiver and then hand themselves
 * to the session's order implementation. On attach, each subclass stores the order id, finds the
 * PaymentClient through TranManager.getCallback, records its option and calls startPay. When
 * onFinish arrives, dispatch looks the client and session up again. If both session checks pass,
 * it calls the matching OdrImpl callback. A missing id or client goes to onError, and a missing
 * OdrImpl goes to the session's failWithMessage. attach has to run before dispatch, because only
 * attach sets odrId.
 */
package app.payment.order2;

import app.flags.ActivityChecks;

import status.SoundStatusBase;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.lifecycle3.DestroyObserver;

import app.nativecache.PayDispatcher;

import app.payment.config.TranManager;

import app.payment.order.PayOrderSession;

import app.payment3.PaymentClient;

import com.renvero.yapsdk.yap.model.TranOption;

import app.device6.AppLogger;

/**
 * Base class for do payment task
 */
public abstract class TranTask extends SoundStatusBase {

    /**
     * Logs the message together with whether a next receiver exists. It then forwards the message
     * to next and recycles it. Without a next receiver the error is only logged.
     */
    @Override
    public final void onError(String message) {
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("Error :on", 7, 9, "Error :on".substring(0, 7), builder);
        builder.append(message);
        ActivityChecks.appendPart(", ", 2, 2, ", ".substring(0, 2), builder);
        // The log line ends in true or false, depending on whether next is set.
        AppLogger.error(this.log, builder.append(this.next != null).toString());
        if (this.next != null) {
            this.next.onError(message);
            this.next.recycle();
        }
    }

    /**
     * next hears of the finish before dispatch runs. Unlike onError and onRequestFinish, next is
     * not recycled here.
     */
    @Override
    public final void onFinish() {
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("TranOdrFinish on", 14, 16, "TranOdrFinish on".substring(0, 14), builder);
        AppLogger.debug(this.log, builder.append(this.next != null).toString());
        if (this.next != null) {
            this.next.onFinish();
        }
        this.dispatch();
    }

    /**
     * Run from onFinish. Each subclass routes itself to its own OdrImpl callback.
     */
    public abstract void dispatch();

    /**
     * Stores next and, when owner is non-null, registers a DestroyObserver on owner's lifecycle.
     * It then fires onStart, which reaches next. odrId is not stored here. Subclasses set it after
     * calling super, so onStart runs before the id is known.
     */
    public void attach(String odrId, SoundStatusBase next, LifecycleOwner owner) {
        this.next = next;
        if (owner != null) {
            owner.getLifecycle().addObserver(new DestroyObserver(this, owner));
        }

        this.onStart();
    }

    /**
     * Forwards to next and then recycles it, as onError does.
     */
    @Override
    public final void onRequestFinish() {
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("RequestFinish on", 14, 16, "RequestFinish on".substring(0, 14), builder);
        AppLogger.info(this.log, builder.append(this.next != null).toString());
        if (this.next != null) {
            this.next.onRequestFinish();
            this.next.recycle();
        }
    }

    @Override
    public final void onStart() {
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("Start on", 6, 8, "Start on".substring(0, 6), builder);
        AppLogger.debug(this.log, builder.append(this.next != null).toString());
        if (this.next != null) {
            this.next.onStart();
        }
    }

    public final AppLogger.LogTag log;
    /**
     * Receiver of forwarded events. When it is null, each event is only logged.
     */
    public SoundStatusBase next;

    public String tranTag;
    public String odrId;
    /**
     * Fixed by the CardTask, IpuTask and SimpleTask constructors, and passed in for OptionTask.
     * The no-arg constructors of CardTask and IpuTask leave it null.
     */
    public TranOption tranOption;

    public TranTask() {
        super(0);
        // % binds tighter than -, so split is 8 - 2 = 6. The tag is characters 6 and 7 of the
        // 8-character text, followed by characters 0 to 5.
        int split = 8 - 2 % 8;
        String head = "anTaskTr".substring(0, split);
        this.log = new AppLogger.LogTag("anTaskTr".substring(split, 8).concat(head));
    }

    /**
     * Card payment task. The card data is fixed at construction, and cardRef stays mutable.
     */
    public static final class CardTask extends TranTask {

        @Override
        public final void attach(String odrId, SoundStatusBase next, LifecycleOwner owner) {
            super.attach(odrId, next, owner);
            this.odrId = odrId;
            // Unlike dispatch, attach does no empty check on odrId before this lookup.
            PaymentClient service = TranManager.getCallback(this.odrId);
            if (service != null) {
                // Records the fixed CARD option, not this.tranOption, so the no-arg constructor's
                // null option does not reach TranManager here.
                TranManager.instance.setOption(TranOption.CARD, this.odrId);
                service.startPay(this);
            } else {
                String text = "rd task tranService is nullca";
                int length = "rd task tranService is nullca".length();
                // 2 % length is 2 for any text longer than two characters, so the split point is
                // length - 2. For this 29-character text, head holds 27 characters and the final
                // two move to the front.
                String head = text.substring(0, length - 2 % length);
                this.onError(text.substring(length - 2 % length, length) + head);
            }

        }

        @Override
        public final void dispatch() {
            // TextUtils.isEmpty treats both null and "" as missing, so dispatch before attach ends
            // in onError.
            if (!TextUtils.isEmpty(this.odrId)) {
                // The client is looked up again, not reused from attach. A client that is gone by
                // now leads to onError.
                PaymentClient service = TranManager.getCallback(this.odrId);
                if (service != null) {
                    PayOrderSession api = service.session;
                    // Goes on only when the session and its order exist and both validate calls
                    // return false. In every other case dispatch returns quietly, without any
                    // error.
                    if (api != null && api.odr != null && !api.validateTranType(this) && !api.validateOdrPhone()) {
                        OdrImpl odrImpl = api.paymentListener;
                        if (odrImpl == null) {
                            String text = "anOdrImpl the mTranTypeOdrImpl obj is nullTr";
                            int length = "anOdrImpl the mTranTypeOdrImpl obj is nullTr".length();
                            String head = text.substring(0, length - 2 % length);
                            // A session without an OdrImpl is failed through the session, not
                            // through this task's onError.
                            api.failWithMessage(text.substring(length - 2 % length, length) + head);
                        } else {
                            // With DefaultOdrImpl as the listener, this ends in fail with code 6.
                            odrImpl.onCardTran(this);
                        }

                    }
                } else {
                    String text = "rd task tranService is nullca";
                    int length = "rd task tranService is nullca".length();
                    String head = text.substring(0, length - 2 % length);
                    this.onError(text.substring(length - 2 % length, length) + head);
                }

            } else {
                String text = "rd task odrId is nullca";
                int length = "rd task odrId is nullca".length();
                String head = text.substring(0, length - 2 % length);
                this.onError(text.substring(length - 2 % length, length) + head);
            }
        }

        public final String cardNo;
        public final String cardHolder;
        public final String cardExpiry;
        public final String cardCvv;
        public final String cardToken;
        public String cardRef;

        /**
         * Leaves tranOption null. attach still records CARD.
         */
        public CardTask() {
            this.cardNo = null;
            this.cardHolder = null;
            this.cardExpiry = null;
            this.cardCvv = null;
            this.cardToken = null;
            this.cardRef = null;
        }

        public CardTask(String cardNo, String cardHolder, String cardExpiry, String cardCvv, String cardToken) {
            this.cardRef = null;
            this.cardNo = cardNo;
            this.cardHolder = cardHolder;
            this.cardExpiry = cardExpiry;
            this.cardCvv = cardCvv;
            this.cardToken = cardToken;
            super.tranOption = TranOption.CARD;
        }
    }

    /**
     * Task whose option comes from its caller rather than from a fixed value.
     */
    public static final class OptionTask extends TranTask {

        @Override
        public final void attach(String odrId, SoundStatusBase next, LifecycleOwner owner) {
            super.attach(odrId, next, owner);
            this.odrId = odrId;
            PaymentClient service = TranManager.getCallback(this.odrId);
            if (service != null) {
                // Passes this.tranOption as it is. After the no-arg constructor that value is
                // null.
                TranManager.instance.setOption(this.tranOption, this.odrId);
                service.startPay(this);
            } else {
                String text = "tion task tranService is nullop";
                int length = "tion task tranService is nullop".length();
                // Same split on a 31-character text: 29 characters form head, and the last two go
                // in front.
                String head = text.substring(0, length - 2 % length);
                this.onError(text.substring(length - 2 % length, length) + head);
            }

        }

        @Override
        public final void dispatch() {
            if (!TextUtils.isEmpty(this.odrId)) {
                PaymentClient service = TranManager.getCallback(this.odrId);
                if (service != null) {
                    PayOrderSession api = service.session;
                    // Same checks as the other tasks. Failing any of them ends dispatch without
                    // reporting an error.
                    if (api != null && api.odr != null && !api.validateTranType(this) && !api.validateOdrPhone()) {
                        OdrImpl odrImpl = api.paymentListener;
                        if (odrImpl == null) {
                            String text = "anOdrImpl the mTranTypeOdrImpl obj is nullTr";
                            int length = "anOdrImpl the mTranTypeOdrImpl obj is nullTr".length();
                            String head = text.substring(0, length - 2 % length);
                            api.failWithMessage(text.substring(length - 2 % length, length) + head);
                        } else {
                            // Hands the task to the session's OdrImpl through its option callback.
                            odrImpl.onOptionTran(this);
                        }

                    }
                } else {
                    String text = "tion task tranService is nullop";
                    int length = "tion task tranService is nullop".length();
                    String head = text.substring(0, length - 2 % length);
                    this.onError(text.substring(length - 2 % length, length) + head);
                }

            } else {
                String text = "tion task odrId is nullop";
                int length = "tion task odrId is nullop".length();
                String head = text.substring(0, length - 2 % length);
                this.onError(text.substring(length - 2 % length, length) + head);
            }
        }

        public String optionType;
        /**
         * Channel kind given at construction. It is null after the no-arg constructor.
         */
        public PayDispatcher.PayChannelConfig.ChannelKind callback;
        public final String optionId;

        /**
         * Only optionId is set, to null. optionType, callback, tranTag and tranOption keep their
         * defaults.
         */
        public OptionTask() {
            this.optionId = null;
        }

        public OptionTask(String optionType, String tranTag, TranOption tranOption, PayDispatcher.PayChannelConfig.ChannelKind callback, String optionId) {
            this.optionType = optionType;
            this.tranTag = tranTag;
            this.tranOption = tranOption;
            this.callback = callback;
            this.optionId = optionId;
        }
    }

    /**
     * IPU task. Its option is fixed as IPU both at construction and on attach.
     */
    public static final class IpuTask extends TranTask {

        @Override
        public final void attach(String odrId, SoundStatusBase next, LifecycleOwner owner) {
            super.attach(odrId, next, owner);
            this.odrId = odrId;
            PaymentClient service = TranManager.getCallback(this.odrId);
            if (service != null) {
                // Always records IPU, even after the no-arg constructor, which leaves tranOption
                // null.
                TranManager.instance.setOption(TranOption.IPU, this.odrId);
                service.startPay(this);
            } else {
                String text = "u task tranService is nullip";
                int length = "u task tranService is nullip".length();
                String head = text.substring(0, length - 2 % length);
                this.onError(text.substring(length - 2 % length, length) + head);
            }

        }

        @Override
        public final void dispatch() {
            if (!TextUtils.isEmpty(this.odrId)) {
                PaymentClient service = TranManager.getCallback(this.odrId);
                if (service != null) {
                    PayOrderSession api = service.session;
                    if (api != null && api.odr != null && !api.validateTranType(this) && !api.validateOdrPhone()) {
                        OdrImpl odrImpl = api.paymentListener;
                        // The message text here differs from the one used by the card and option
                        // tasks, but the failure route is the same.
                        if (odrImpl == null) {
                            String text = "anOdrImpl the mTranOdrImpl obj is nullTr";
                            int length = "anOdrImpl the mTranOdrImpl obj is nullTr".length();
                            String head = text.substring(0, length - 2 % length);
                            api.failWithMessage(text.substring(length - 2 % length, length) + head);
                        } else {
                            // Hands the task to the OdrImpl's IPU callback.
                            odrImpl.onIpuTran(this);
                        }

                    }
                } else {
                    String text = "u task tranService is nullip";
                    int length = "u task tranService is nullip".length();
                    String head = text.substring(0, length - 2 % length);
                    this.onError(text.substring(length - 2 % length, length) + head);
                }

            } else {
                String text = "u task odrId is nullip";
                int length = "u task odrId is nullip".length();
                String head = text.substring(0, length - 2 % length);
                this.onError(text.substring(length - 2 % length, length) + head);
            }
        }

        public PayDispatcher.PayChannelConfig.ChannelKind callback;

        public IpuTask(String tranTag, PayDispatcher.PayChannelConfig.ChannelKind callback) {
            this.tranTag = tranTag;
            this.callback = callback;
            super.tranOption = TranOption.IPU;
        }

        /**
         * Leaves tranTag, callback and tranOption null.
         */
        public IpuTask(){
        }
    }

    /**
     * Task carrying no payment data. Its option is SimpleTran in all cases.
     */
    public static final class SimpleTask extends TranTask {

        @Override
        public final void attach(String odrId, SoundStatusBase next, LifecycleOwner owner) {
            super.attach(odrId, next, owner);
            this.odrId = odrId;
            PaymentClient service = TranManager.getCallback(this.odrId);
            if (service != null) {
                // Matches the tranOption set by the only constructor, so the two never disagree.
                TranManager.instance.setOption(TranOption.SimpleTran, this.odrId);
                service.startPay(this);
            } else {
                String text = "mple task tranService is nullsi";
                int length = "mple task tranService is nullsi".length();
                String head = text.substring(0, length - 2 % length);
                this.onError(text.substring(length - 2 % length, length) + head);
            }

        }

        @Override
        public final void dispatch() {
            if (!TextUtils.isEmpty(this.odrId)) {
                PaymentClient service = TranManager.getCallback(this.odrId);
                if (service != null) {
                    PayOrderSession api = service.session;
                    // Dispatch goes ahead only under the same session conditions as the other
                    // tasks, and silently stops otherwise.
                    if (api != null && api.odr != null && !api.validateTranType(this) && !api.validateOdrPhone()) {
                        OdrImpl odrImpl = api.paymentListener;
                        if (odrImpl == null) {
                            String text = "anOdrImpl the mTranOdrImpl obj is nullTr";
                            int length = "anOdrImpl the mTranOdrImpl obj is nullTr".length();
                            String head = text.substring(0, length - 2 % length);
                            api.failWithMessage(text.substring(length - 2 % length, length) + head);
                        } else {
                            // Hands the task to the OdrImpl's simple-transaction callback.
                            odrImpl.onSimpleTran(this);
                        }

                    }
                } else {
                    String text = "mple task tranService is nullsi";
                    int length = "mple task tranService is nullsi".length();
                    String head = text.substring(0, length - 2 % length);
                    this.onError(text.substring(length - 2 % length, length) + head);
                }

            } else {
                String text = "mple task odrId is nullsi";
                int length = "mple task odrId is nullsi".length();
                String head = text.substring(0, length - 2 % length);
                // An empty or null odrId is reported through this task's own onError, which
                // reaches next when one is attached.
                this.onError(text.substring(length - 2 % length, length) + head);
            }
        }

        public SimpleTask() {
            super.tranOption = TranOption.SimpleTran;
        }
    }

}
