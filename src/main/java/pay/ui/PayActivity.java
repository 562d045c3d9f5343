/*
 * Runs a payment started from a deeplink. On first creation it builds a PayController that reports
 * back to this activity, registers it with PaymentManager under the presenter's request key, and
 * binds a DeeplinkPayTask to that key. Results arrive through the four PayCallback methods; each
 * one logs, stores a result through a base-class setter and usually finishes the activity. The
 * request key and the isPaying flag are saved with the instance state and restored from it, so a
 * recreated activity keeps the same key and does not start a second payment.
 */
package pay.ui;

import app.flags.BooleanAppender;
import app.flags.StringAppender;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.pay.ui.BasePayActivity;
import app.payment.PayCallback;
import app.payment.PayCallbackHolder;
import app.payment.PayController;
import app.payment.PaymentManager;
import app.payment2.PayTask;
import app.request2.CancellableRequest;
import app.strings.StringDecoder;

import com.base.paysdk.pay.model.IndexedName;

import jalsazo.camvideo.live.R;

import unnamed.MessageAppender;

import PayLibrary.Logger;

public class PayActivity extends BasePayActivity implements PayCallback {
    public static final int DEFAULT_STATE = 0;
    public final Logger.LogTag logger2;
    //实际处理业务逻辑的类
    public CancellableRequest presenter;

    /**
     * Set once onCreate has started the payment, and kept across recreation; while it is true,
     * onCreate does not register a new controller or task.
     */
    public boolean isPaying;

    public PayActivity() {
        // 将字符串末尾两位移到开头，拼出日志标签
        int i = 19 - 2 % 19;
        String s = "eplinkPayActivityDe".substring(0, i);
        String s1 = "eplinkPayActivityDe".substring(i, 19).concat(s);
        logger2 = new Logger.LogTag(s1);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.n5g;
    }

    /**
     * 提交这单支付订单成功后调用，等待支付回
     */
    @Override
    public final void onSuccess(String package_name, String intent_action) {
        StringBuilder builder = new StringBuilder();
        StringAppender.appendJoined("yStatus onTranPending: Pa", builder, package_name, ", ", intent_action);
        String message = builder.append(StringDecoder.decode(", ")).append(this).toString();
        Logger.debug(logger2, message);
        // Both callback strings go to setErrorResult before the activity closes.
        setErrorResult(package_name, intent_action);
        finish();
    }

    /**
     * 交易完成，交易成功时回调
     */
    @Override
    public final void onFailure(String s) {
        StringBuilder builder = new StringBuilder();
        BooleanAppender.appendRotated("yStatus onPaySuccess: Pa", 22, 24, "yStatus onPaySuccess: Pa".substring(0, 22), builder);
        builder.append(s);
        BooleanAppender.appendRotated(", ", 2, 2, ", ".substring(0, 2), builder);
        String message = builder.append(this).toString();
        Logger.debug(logger2, message);
        // The single string argument is stored through setTokenResult before the activity closes.
        setTokenResult(s);
        finish();
    }

    @Override
    public final void onCancel(String s) {
        StringBuilder builder = new StringBuilder();
        BooleanAppender.appendRotated("yStatus onBackPressedCancel: Pa", 29, 31, "yStatus onBackPressedCancel: Pa".substring(0, 29), builder);
        builder.append(s);
        BooleanAppender.appendRotated(", ", 2, 2, ", ".substring(0, 2), builder);
        String message = builder.append(this).toString();
        Logger.debug(logger2, message);
        // The string argument is stored through setFailResult, then the activity closes.
        setFailResult(s);
        finish();
    }

    @Override
    public final String getPageTitle() {
        // The page title is the presenter's request key, so presenter must already be non-null
        // when this is called, or a NullPointerException follows.
        return presenter.requestKey;
    }

    @Override
    public final void onError(IndexedName indexedName, String errorMessage) {
        StringBuilder builder = new StringBuilder();
        MessageAppender.appendJoined("yStatus onPayError: Pa", builder, errorMessage, ", ");
        String message = builder.append(indexedName.name).append(StringDecoder.decode(", ")).append(this).toString();
        Logger.error(logger2, message);
        // The result is stored before the branch, so it is kept whether or not the activity
        // closes.
        setPayResult(indexedName, errorMessage);
        // An error with index 8 keeps the activity open and shows a loading dialog with the
        // error's name. Any other index, such as the 7 sent from onActivityResult, finishes it.
        if (indexedName.index == 8) {
            showLoadingDialog(indexedName.name);
        } else {
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CancellableRequest presenter = this.presenter;
        // Only this request code is routed to the payment controller; all other results reach only
        // the base class through super.
        if (requestCode == 10005) {
            // The controller is looked up by the key it was registered under in onCreate. If none
            // is found, the case is reported through onError with index 7, which finishes the
            // activity.
            PayController payService = PaymentManager.getController(presenter.requestKey);
            if (payService != null) {
                payService.onActivityResult(requestCode, resultCode, data);
            } else {
                String requestKey = presenter.requestKey;
                onError(new IndexedName(7, "on".concat("ActivityResult payService error")), requestKey);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // These window changes come before super.onCreate and give a transparent status bar (color
        // 0) with the content laid out behind it.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
        super.onCreate(savedInstanceState);
        //当App在后台被回收时，再次调用onCreate，先判断下CancellableRequest是否存在。
        if (this.presenter == null) {
            CancellableRequest request = new CancellableRequest();
            new Logger.LogTag("De".concat("eplinkPayPresenter"));
            this.presenter = request;
        }
        resultSet = true;
        // When an intent is present, any request the presenter holds is cancelled before a new
        // payment can start.
        if (getIntent() != null) {
            this.presenter.cancelRequest();
        }
        // 表示是否开始支付
        if (savedInstanceState != null) {
            String s = "StartPayingis".substring(0, 11);
            isPaying = savedInstanceState.getBoolean("StartPayingis".substring(11, 13).concat(s));
        }
        StringBuilder builder = new StringBuilder();
        BooleanAppender.appendRotated("StartPaying:is", 12, 14, "StartPaying:is".substring(0, 12), builder);
        String message = builder.append(isPaying).toString();
        Logger.debug(logger2, message);
        // Bundle.getBoolean returns false for a missing key, so a fresh start, or saved state
        // without the flag, leads to a new payment here.
        if (!isPaying) {
            showLoading();
            CancellableRequest cancellableRequest = this.presenter;
            //传入一个回调函数
            PayCallbackHolder holder = new PayCallbackHolder();
            holder.callback = this;
            PayController controller = new PayController(this, holder);
            // A deeplink payment has no order object; the controller already holds this activity as
            // its callback, so the results reach onSuccess, onFailure, onCancel or onError.
            controller.setOrder(null);
            //支付动作
            PaymentManager.instance.registerSession(cancellableRequest.requestKey, controller, null, 0);
            // The controller is registered under the key before the task is bound to that same
            // key.
            new PayTask.DeeplinkPayTask().bindOrder(cancellableRequest.requestKey);
            // The flag is set only after both calls return, so an exception in either leaves it
            // false.
            isPaying = true;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class has finished its own teardown.
        presenter.onDestroy();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String message = StringDecoder.decode("RestoreInstanceStateon");
        Logger.debug(logger2, message);
        // This runs after onCreate, so the presenter exists; the restored key and flag replace the
        // values onCreate set.
        presenter.requestKey = savedInstanceState.getString(StringDecoder.decode("derIdor"));
        isPaying = savedInstanceState.getBoolean(StringDecoder.decode("StartPayingis"));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String message = StringDecoder.decode("SaveInstanceStateon");
        Logger.debug(logger2, message);
        // The same literals go through StringDecoder.decode as in onRestoreInstanceState, so the
        // key and the flag make the round trip.
        outState.putString(StringDecoder.decode("derIdor"), presenter.requestKey);
        outState.putBoolean(StringDecoder.decode("StartPayingis"), isPaying);
    }
}
