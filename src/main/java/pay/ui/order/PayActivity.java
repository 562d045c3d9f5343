/*
 * Hosts a single payment for a PayOrder taken from the intent. onCreate reads the order, its id
 * and the request code. Unless a payment has already started, it builds a PayController with this
 * activity as the holder's callback, registers it with PaymentManager under the order id, and
 * binds a WebPayTask to that id. The paying flag is kept in instance state, so a recreated
 * activity whose flag is set finishes instead of starting a second payment. Each callback logs,
 * records a result through a base-class setter and finishes, except onError with index 8, which
 * shows a loading dialog and stays open. onDestroy releases the controller registered for the
 * order id.
 */
package pay.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import PayLibrary.Logger;

import com.base.paysdk.pay.model.IndexedName;
import com.base.paysdk.pay.model.PayOrder;

import jalsazo.camvideo.live.R;

import app.payment.PayCallback;
import app.payment.PayCallbackHolder;
import app.payment.PayController;
import app.payment.PaymentManager;

import app.payment2.PayTask;

import app.pay.ui.BasePayActivity;

import textutil.PartsAppender;
import app.flags.StringAppender;

import unnamed.MessageAppender;

public class PayActivity extends BasePayActivity implements PayCallback {
    public static final Logger.LogTag logTag;
    public PayOrder payOrder;
    public String orderId;
    public int requestCode;
    public boolean paying;

    static {
        // the tag text is stored rotated and put back together here
        int split = 14 - 2 % 14;
        String head = "bPayActivityWe".substring(0, split);
        String tag = "bPayActivityWe".substring(split, 14).concat(head);
        logTag = new Logger.LogTag(tag);
    }

    @Override
    public final void onSuccess(String orderId, String googleTransactionId) {
        StringBuilder builder = new StringBuilder();
        // The log line combines the literal's pieces, the order id and the transaction id, and
        // ends with this activity's toString.
        PartsAppender.append("yStatus onTranPending: Pa", builder, orderId, ", ", googleTransactionId);
        String message = builder.append(StringDecoder.StringDecoder.decode(", ")).append(this).toString();
        Logger.debug(logTag, message);
        setErrorResult(orderId, googleTransactionId);
        finish();
    }

    @Override
    public final void onFailure(String googleTransactionId) {
        StringBuilder builder = new StringBuilder();
        StringAppender.append("yStatus onPaySuccess: Pa", 22, 24, "yStatus onPaySuccess: Pa".substring(0, 22), builder);
        builder.append(googleTransactionId);
        StringAppender.append(", ", 2, 2, ", ".substring(0, 2), builder);
        String message = builder.append(this).toString();
        Logger.debug(logTag, message);
        setTokenResult(googleTransactionId);
        finish();
    }

    @Override
    public final void onCancel(String googleTransactionId) {
        StringBuilder builder = new StringBuilder();
        StringAppender.append("yStatus onBackPressedCancel: Pa", 29, 31, "yStatus onBackPressedCancel: Pa".substring(0, 29), builder);
        builder.append(googleTransactionId);
        StringAppender.append(", ", 2, 2, ", ".substring(0, 2), builder);
        String message = builder.append(this).toString();
        Logger.debug(logTag, message);
        setFailResult(googleTransactionId);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resultSet is set before the intent is checked, so it is true even when the order is
        // rejected.
        resultSet = true;
        Intent intent = getIntent();
        // A null intent skips all reading, leaving payOrder, orderId and requestCode at their
        // defaults.
        if (intent != null) {
            payOrder = intent.getParcelableExtra(StringDecoder.StringDecoder.decode("yOrderpa"));
            if (payOrder != null && !TextUtils.isEmpty(payOrder.getOrderId())) {
                orderId = payOrder.getOrderId();
                // Defaults to -1 when the extra is absent.
                requestCode = intent.getIntExtra(StringDecoder.StringDecoder.decode("questCodere"), -1);
                if (savedInstanceState != null) {
                    // The flag is read here because onRestoreInstanceState runs after onCreate,
                    // which is too late for the check below.
                    paying = savedInstanceState.getBoolean(StringDecoder.StringDecoder.decode("StartPayingis"));
                }
            } else {
                Logger.error(logTag, StringDecoder.StringDecoder.decode("yOrder and orderId can not nullPa"));
                finish();
            }
        }
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.kpk);
        StringBuilder builder = new StringBuilder();
        StringAppender.append("StartPaying:is", 12, 14, "StartPaying:is".substring(0, 12), builder);
        Logger.debug(logTag, builder.append(paying).toString());
        // Only a first start registers a payment; a restored instance whose flag is set finishes
        // instead.
        if (!paying) {
            PayCallbackHolder callbackHolder = new PayCallbackHolder();
            // The holder gets this activity as its callback before the controller is built.
            callbackHolder.callback = this;
            PayController payController = new PayController(this, callbackHolder);
            payController.setOrder(payOrder);
            // The session is keyed by orderId, and onDestroy looks the controller up again with
            // the same key through PaymentManager.getController.
            PaymentManager.instance.registerSession(orderId, payController, payOrder, requestCode);
            new PayTask.WebPayTask().bindOrder(orderId);
            // Set only after registration; onSaveInstanceState saves it so the next onCreate can
            // see it.
            paying = true;
        } else {
            finish();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.lec;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // An empty or null order id skips the lookup, so nothing is released.
        if (!TextUtils.isEmpty(orderId)) {
            PayController payController = PaymentManager.getController(orderId);
            if (payController != null) {
                payController.release();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger.debug(logTag, StringDecoder.StringDecoder.decode("RestoreInstanceStateon"));
        // Reads back both values under the same keys that onSaveInstanceState writes.
        orderId = savedInstanceState.getString(StringDecoder.StringDecoder.decode("derIdor"));
        paying = savedInstanceState.getBoolean(StringDecoder.StringDecoder.decode("StartPayingis"));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.debug(logTag, StringDecoder.StringDecoder.decode("SaveInstanceStateon"));
        outState.putString(StringDecoder.StringDecoder.decode("derIdor"), orderId);
        outState.putBoolean(StringDecoder.StringDecoder.decode("StartPayingis"), paying);
    }

    @Override
    public final String getPageTitle() {
        // The title is the order id, or null if none was read.
        return orderId;
    }

    @Override
    public final void onError(IndexedName values, String message) {
        StringBuilder builder = new StringBuilder();
        MessageAppender.append("yStatus onPayError: Pa", builder, message, ", ");
        String text = builder.append(values.name).append(StringDecoder.StringDecoder.decode(", ")).append(this).toString();
        Logger.error(logTag, text);
        setPayResult(values, message);
        // Index 8 keeps the activity open with a loading dialog showing the value's name; every
        // other index finishes.
        if (values.index == 8) {
            showLoadingDialog(values.name);
        } else {
            finish();
        }
    }
}
