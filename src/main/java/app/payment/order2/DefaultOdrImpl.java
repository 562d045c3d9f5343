/*
 * A fallback order implementation that refuses every task kind. Each of the four task callbacks,
 * and onActivityResult, reports failure code 6 through the inherited fail. onTranOdr does nothing.
 * Each message is built the same way. The text minus its last two characters becomes head. Those
 * two characters are then put in front of head.
 */
package app.payment.order2;

import android.app.Activity;

import com.renvero.yapsdk.yap.model.TranOdr;

import app.payment.order.OrderCallback;

/**
 * default order impl
 */
public final class DefaultOdrImpl extends OdrImpl {

    @Override
    public final void onIpuTran(TranTask.IpuTask task) {
        // The text is 39 characters long, so substring(0, 37) keeps all but the last two
        // characters. substring(37, 39) takes exactly those two and places them before head.
        String head = "anOdrImpl the default not support ipuTr".substring(0, 37);
        this.fail(6, "anOdrImpl the default not support ipuTr".substring(37, 39).concat(head));
    }

    /**
     * Empty, so an order event reaching this implementation neither fails nor completes anything.
     */
    @Override
    public final void onTranOdr(TranOdr odr, TranTask task) {
    }

    @Override
    public final void onOptionTran(TranTask.OptionTask task) {
        String head = "anOdrImpl the default not support optionTr".substring(0, 40);
        // Same split as the other callbacks, on a 42-character text: characters 40 and 41 go in
        // front of the first 40.
        this.fail(6, "anOdrImpl the default not support optionTr".substring(40, 42).concat(head));
    }

    @Override
    public final void onCardTran(TranTask.CardTask task) {
        String head = "anOdrImpl the default not support cardTr".substring(0, 38);
        this.fail(6, "anOdrImpl the default not support cardTr".substring(38, 40).concat(head));
    }

    @Override
    public final void onSimpleTran(TranTask.SimpleTask task) {
        String head = "anOdrImpl the default not support simpleTr".substring(0, 40);
        this.fail(6, "anOdrImpl the default not support simpleTr".substring(40, 42).concat(head));
    }

    @Override
    public final void onActivityResult() {
        String head = "anOdrImpl onActivityResult the default not supportTr".substring(0, 50);
        // onActivityResult fails in the same way as the task callbacks, using the same code 6.
        this.fail(6, "anOdrImpl onActivityResult the default not supportTr".substring(50, 52).concat(head));
    }

    public DefaultOdrImpl(Activity activity, OrderCallback host) {
        super(activity, host);
    }

}
