package app.payment.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.base5.BaseActivity;
import app.device6.AppLogger;
import app.payment.config.PayCallback;
import app.payment.config.TranManager;
import app.payment.event.PayEventSink;
import app.payment.order2.TranTask;
import app.payment3.PaymentClient;

import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.model.TranOdr;

import jalsazo.camvideo.live.R;

/**
 * The pay screen of the "simple" and "web" UI types: it registers the order's client with
 * TranManager, runs a SimpleTask on it behind a loading view, and hands the outcome back to the
 * caller as its activity result (the same result codes as the native screen).
 */
public class TransactionActivity extends BaseActivity implements PayCallback {

    public TranOdr tranOdr;
    public String orderId;
    public int requestCode;
    /** Set once the task has started, so a recreated screen does not pay twice. */
    public boolean paying;

    public static void start(Activity activity, TranOdr odr, int requestCode) {
        Intent intent = new Intent(activity, TransactionActivity.class);
        intent.putExtra("Tr".concat("anOdr"), odr);
        intent.putExtra("re".concat("questCode"), requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lee;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            paying = savedInstanceState.getBoolean("is".concat("StartPaying"));
        }
        Intent intent = getIntent();
        tranOdr = intent != null ? (TranOdr) intent.getParcelableExtra("Tr".concat("anOdr")) : null;
        if (tranOdr == null || TextUtils.isEmpty(tranOdr.getmOdrId())) {
            AppLogger.error(logger, "Tr".concat("anOdr and odrId can not null!"));
            finish();
            return;
        }
        orderId = tranOdr.getmOdrId();
        requestCode = intent.getIntExtra("re".concat("questCode"), -1);
        if (paying) {
            // The first instance already started the task; its result went back to the caller.
            finish();
            return;
        }
        showLoading();
        PayEventSink eventSink = new PayEventSink(0);
        eventSink.activity = this;
        PaymentClient client = new PaymentClient(this, eventSink);
        client.setOrder(tranOdr);
        // Registered first, so the task and onActivityResult find the client by the order id.
        TranManager.instance.putRecord(orderId, client, tranOdr, requestCode);
        new TranTask.SimpleTask().attach(orderId, null, this);
        paying = true;
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only the pay channel's own screen (request code 10005) answers to the order's client.
        PaymentClient client = TranManager.getCallback(orderId);
        if (reqCode == 10005 && client != null) {
            client.onActivityResult(reqCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is".concat("StartPaying"), paying);
    }

    @Override
    public void onSuccess(String orderId) {
        AppLogger.info(logger, "Tr".concat("anStatus onSuccess: ") + orderId);
        hideLoading();
        setResultToken(orderId);
        finish();
    }

    @Override
    public void onCancel(String orderId) {
        AppLogger.info(logger, "Tr".concat("anStatus onCancel: ") + orderId);
        hideLoading();
        setResultIdTag(orderId);
        finish();
    }

    @Override
    public void onFailure(TranError error, String orderId) {
        AppLogger.error(logger, "Tr".concat("anStatus onTranError: ") + orderId + ", " + error.getMsg());
        hideLoading();
        setErrorResult(error, orderId);
        // Code 8 keeps the screen with the error message, as the native screen does.
        if (error.getCode() == 8) {
            showLoadingDialog(error.getMsg());
        } else {
            finish();
        }
    }
}
