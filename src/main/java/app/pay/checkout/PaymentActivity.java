/*
 * Runs one payment session for a PayOrder passed in the launching intent. start() puts the order
 * and request code into the intent as extras. onCreate checks the order, registers a PayController
 * with PaymentManager under the order id and starts a PayTask.SimplePayTask; the activity is
 * handed to that controller as its PayCallback through a PayCallbackHolder. Each callback logs,
 * records a result and in most cases finishes. The paying flag survives recreation so a restored
 * page does not start a second session, and onDestroy releases the registered controller.
 */
package app.pay.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import PayLibrary.Logger;
import StringDecoder.StringDecoder;

import app.flags.StringAppender;
import app.flags.SubstringAppender;
import app.pay.ui.BasePayActivity;
import app.payment.PayCallback;
import app.payment.PayCallbackHolder;
import app.payment.PayController;
import app.payment.PaymentManager;
import app.payment2.PayTask;

import com.base.paysdk.pay.model.IndexedName;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PaymentOption;

import logutil.PrefixAppender;

import jalsazo.camvideo.live.R;

public class PaymentActivity extends BasePayActivity implements PayCallback {

    /**
     * Set from the order in onCreate and restored in onRestoreInstanceState; it is the key used to
     * find this session's controller in PaymentManager.
     */
    public String orderId;
    public PayOrder order;
    /**
     * Becomes true once a session has been started, and is saved with the instance state, so a
     * recreated activity finishes instead of paying again.
     */
    public boolean paying;
    /**
     * Read from the launching intent, or -1 when the extra is absent, and passed on to
     * PaymentManager.registerSession.
     */
    public int requestCode;
    public final Logger.LogTag logTag;

    {
        // Builds the tag by rotation: offset is 17 - 2 = 15, prefix holds the first 15 characters
        // and remaining holds the last two, so the last two characters move to the front.
        String plainText = "mplePayActivitySi";
        int offset = 17 - (2 % 17);
        String prefix = plainText.substring(0, offset);
        int splitPoint = offset + (17 - offset);
        String remaining = plainText.substring(offset, splitPoint);
        String reversed = remaining + prefix;
        logTag = new Logger.LogTag(reversed);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lee;
    }

    /**
     * Both extra keys use the same two-character rotation; for the 8-character order key the split
     * is 8 - 2 = 6, so characters 6 to 8 come before characters 0 to 6. These keys must stay in
     * step with the keys onCreate reads.
     */
    public static void start(Activity activity, PayOrder payOrder, int requestCode) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        String orderKey = "yOrderpa";
        String requestKey = "questCodere";
        intent.putExtra(orderKey.substring(8 - (2 % 8), 8) + orderKey.substring(0, 8 - (2 % 8)), payOrder);
        intent.putExtra(requestKey.substring(11 - (2 % 11), 11) + requestKey.substring(0, 11 - (2 % 11)), requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public String getPageTitle() {
        return orderId;
    }

    @Override
    public void onSuccess(String payStatus, String orderId) {
        StringBuilder sb = new StringBuilder();
        StringAppender.appendParts("yStatus onTranPending: Pa", sb, payStatus, ", ", orderId);
        sb.append(StringDecoder.decode(", "));
        sb.append(this);
        String msg = sb.toString();

        Logger.log(logTag, msg);
        setErrorResult(payStatus, orderId);
        finish();
    }

    @Override
    public void onFailure(String orderId) {
        StringBuilder sb = new StringBuilder();
        // Gets the literal with split 22 and length 24, plus its first 22 characters; the later
        // call with 2, 2 appends the separator the same way. The id is then stored through
        // setTokenResult.
        SubstringAppender.append("yStatus onPaySuccess: Pa", 22, 24, "yStatus onPaySuccess: Pa".substring(0, 22), sb);
        sb.append(orderId);
        SubstringAppender.append(", ", 2, 2, ", ".substring(0, 2), sb);
        sb.append(this);

        Logger.log(logTag, sb.toString());
        setTokenResult(orderId);
        finish();
    }

    @Override
    public void onCancel(String orderId) {
        StringBuilder sb = new StringBuilder();
        // Uses the same split pattern with 29 and 31. The id is then stored through setFailResult
        // before the page closes.
        SubstringAppender.append("yStatus onBackPressedCancel: Pa", 29, 31, "yStatus onBackPressedCancel: Pa".substring(0, 29), sb);
        sb.append(orderId);
        SubstringAppender.append(", ", 2, 2, ", ".substring(0, 2), sb);
        sb.append(this);

        Logger.log(logTag, sb.toString());
        setFailResult(orderId);
        finish();
    }

    @Override
    public void onError(IndexedName indexedName, String orderId) {
        StringBuilder sb = new StringBuilder();
        PrefixAppender.append("yStatus onPayError: Pa", sb, orderId, ", ");
        sb.append(indexedName.name);
        sb.append(StringDecoder.decode(", "));
        sb.append(this);

        Logger.logError(logTag, sb.toString());
        setPayResult(indexedName, orderId);

        // Index 8 keeps the page open and shows a loading dialog labelled with the error name.
        // Every other index finishes, including 7, which onActivityResult uses.
        if (indexedName.index == 8) {
            showLoadingDialog(indexedName.name);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window flags are applied before super.onCreate: the status bar becomes fully
        // transparent (colour 0) and the content is laid out behind it.
        Window win = getWindow();

        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.setStatusBarColor(0);

        super.onCreate(savedInstanceState);
        resultSet = true;

        Intent intent = getIntent();
        if (intent != null) {
            order = (PayOrder) intent.getParcelableExtra(StringDecoder.decode("yOrderpa"));

            // finish() does not return from onCreate, so the steps after this block still run with
            // whatever order and orderId hold.
            if (order == null || TextUtils.isEmpty(order.getOrderId())) {
                Logger.logError(logTag, StringDecoder.decode("yOrder and orderId can not null!Pa"));
                finish();
            } else {
                orderId = order.getOrderId();
                requestCode = intent.getIntExtra(StringDecoder.decode("questCodere"), -1);
                // Only a recreated activity has a saved bundle; a fresh launch leaves paying
                // false.
                if (savedInstanceState != null) {
                    paying = savedInstanceState.getBoolean(StringDecoder.decode("StartPayingis"));
                }
            }
        }

        showLoading();

        StringBuilder paSb = new StringBuilder();
        SubstringAppender.append("StartPaying:is", 12, 14, "StartPaying:is".substring(0, 12), paSb);
        paSb.append(paying);
        String paStatus = paSb.toString();
        Logger.log(logTag, paStatus);

        // The session is registered under orderId before the SimplePayTask starts, which lets
        // getController find it later by that id.
        if (!paying) {
            PayCallbackHolder callbackHolder = new PayCallbackHolder();
            callbackHolder.callback = this;

            PayController controller = new PayController(this, callbackHolder);
            controller.setOrder(order);

            PaymentManager.instance.registerSession(orderId, controller, order, requestCode);

            new PayTask.SimplePayTask().start(orderId, null, null);

            paying = true;
        } else {
            // A restored instance whose session has already started closes itself rather than
            // starting another.
            finish();
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only code 10005 with data is forwarded to the registered controller. If there is no
        // controller, onError gets index 7. Any other code, or missing data, also gets index 7,
        // with the SimplePay pay type appended, or null when there is no order.
        if (reqCode == 10005 && data != null) {
            PayController controller = PaymentManager.getController(this.orderId);
            if (controller != null) {
                controller.onActivityResult(reqCode, resultCode, data);
            } else {
                String orderKey = orderId;
                String serviceName = "ActivityResult payService erroron";
                // The split is 33 - 2 = 31, so the last two characters of the literal move to the
                // front.
                String nameKey = serviceName.substring(33 - (2 % 33), 33) + serviceName.substring(0, 33 - (2 % 33));
                IndexedName errorName = new IndexedName(7, nameKey);
                onError(errorName, orderKey);
            }
        } else {
            PayOrder payOrder = order;
            String payInfo = payOrder != null ? payOrder.getPayTypeFor(PaymentOption.SimplePay, null) : null;
            String orderKey = orderId;
            StringBuilder finalSb = new StringBuilder();
            String paKey = "ActivityResult pay fail, data error:on";
            // The split is 38 - 2 = 36; SubstringAppender gets the literal with its first 36
            // characters.
            int split = 38 - (2 % 38);
            SubstringAppender.append(paKey, split, 38, paKey.substring(0, split), finalSb);
            finalSb.append(payInfo);
            String finalInfo = finalSb.toString();
            IndexedName paInfo = new IndexedName(7, finalInfo);
            onError(paInfo, orderKey);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String saveText = StringDecoder.decode("SaveInstanceStateon");
        Logger.log(logTag, saveText);
        // orderId is read back only in onRestoreInstanceState, while paying is read in both
        // onCreate and onRestoreInstanceState.
        outState.putString(StringDecoder.decode("derIdor"), orderId);
        outState.putBoolean(StringDecoder.decode("StartPayingis"), paying);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String restoreText = StringDecoder.decode("RestoreInstanceStateon");
        Logger.log(logTag, restoreText);
        orderId = savedInstanceState.getString(StringDecoder.decode("derIdor"));
        paying = savedInstanceState.getBoolean(StringDecoder.decode("StartPayingis"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the loading view again only when the inherited loadingShown flag says it is not
        // up.
        if (!loadingShown) {
            showLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the controller registered in onCreate. This is skipped when orderId was never
        // set or no controller is found.
        if (!TextUtils.isEmpty(orderId)) {
            PayController paySession = PaymentManager.getController(orderId);
            if (paySession != null) {
                paySession.release();
            }
        }
    }
}
