/*
 * Hosts the native payment flow for one order, which is passed in the intent as a TranOdr.
 * onCreate registers a PaymentClient for the order in TranManager and reports a launch event. On
 * Android 11 and later it then reads the stored channel config from PrefStore and either starts a
 * direct task or shows TranListFragment; earlier versions always show the fragment. PayCallback
 * results replace the screen with a ResultFragment. Activity results for the payment request codes
 * are forwarded to the order's client. orderId is the shared key: it is saved and restored with
 * instance state, and onDestroy uses it to release the client and remove its record before
 * clearing all NBCache maps.
 */
package yap.sdk.tran.ui.activity.nativepay;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base5.BaseActivity;

import app.payment.event.PayEventSink;

import app.payment3.PaymentClient;

import codec.StringDecoder;

import com.renvero.yapsdk.yap.model.NativeListData;
import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;
import com.renvero.yapsdk.yap.network.response.ConfigResponse;

import app.payment.callback.TranTypeResolver;

import app.device6.AppLogger;
import app.device6.AppState;

import dialog.PayCancelDialog;

import app.game2.TranListFragment;
import fragment.ResultFragment;
import fragment.StatusListener;

import java.util.Iterator;

import app.event2.DataListener;

import app.core5.BackPressedAction;
import app.core5.PayManager;

import app.payment.trace.LogReporter;

import prefs.PrefStore;

import strbuild.RotatedAppender;

import strmatch.RotatedMatcher;

import app.nativecache.PayKeys;
import app.nativecache.PayDispatcher;
import app.nativecache.JsonUtils;
import app.nativecache.NBCache;

import app.payment.order2.TranTask;

import app.config13.Logger2;

import app.payment.config.PayCallback;
import app.payment.config.PaySdk;
import app.payment.config.TranManager;

public class NativeTranActivity extends BaseActivity implements PayCallback {
    public static final int RESERVED_FLAG;
    /**
     * Key into TranManager.records and the id passed to both fragments; it is set from the order
     * in onCreate and restored in onRestoreInstanceState.
     */
    public String orderId;
    /**
     * Created once and reused; while it is visible, back opens the cancel dialog and finish()
     * reports a back event.
     */
    public TranListFragment loadingFragment;
    /**
     * Created on the first result status and reused for any later status.
     */
    public ResultFragment resultFragment;
    public TranOdr tranOdr;
    public final AppLogger.LogTag logTag;

    static {
        RESERVED_FLAG = 0;
    }

    public NativeTranActivity() {
        // The % operator binds tighter than the subtraction, so split = 14 - (2 % 14) = 12, and
        // the tag name joins the two slices of the literal at that index.
        final int split = 14 - 2 % 14;
        final String head = "tiveActivityNa".substring(0, split);
        final String tagName = "tiveActivityNa".substring(split, 14).concat(head);
        logTag = new AppLogger.LogTag(tagName);
    }

    /**
     * Returns true as soon as any entry has the given viewType and enable == 1. A null response or
     * null list gives false, and any enable value other than 1 counts as disabled; an entry with
     * viewType 4 and enable 0, for example, doesn't match 4.
     */
    public static boolean hasEnabledConfig(final ConfigResponse configResponse, final int configViewType) {
        if (configResponse == null || configResponse.getConfigList() == null) {
            return false;
        }
        for (final NativeListData config : configResponse.getConfigList()) {
            if (config.viewType == configViewType && config.enable == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getLayoutId() {
        return jalsazo.camvideo.live.R.layout.lfz;
    }

    public final void showResultStatus(final ResultFragment.ResultStatus status) {
        // Loading is hidden first so the result screen isn't covered by the spinner.
        hideLoading();
        // The order id is copied when the fragment is created, so a later change to orderId
        // doesn't reach an existing fragment.
        if (this.resultFragment == null) {
            final String currentOrderId = this.orderId;
            final ResultFragment fragment = new ResultFragment();
            fragment.orderId = currentOrderId;
            this.resultFragment = fragment;
        }
        final Object[] args = new Object[1];
        final TranManager manager = TranManager.instance;
        final String currentOrderId = this.orderId;
        TranManager.TranRecord record;
        // Records are read under the TranManager lock, the same lock onDestroy holds when it
        // removes the record.
        synchronized (manager) {
            record = manager.records.get(currentOrderId);
        }
        // When no record exists the name of TranOption.NULL fills the format argument, so the
        // title is always formatted.
        args[0] = (record != null ? record.option : TranOption.NULL).getName();
        final String title = getString(jalsazo.camvideo.live.R.string.r4h, args);
        final TextView titleView = this.titleView;
        if (titleView != null) {
            titleView.setText(title);
        }
        final ResultFragment fragment = this.resultFragment;
        fragment.status = status;
        // The status is set before bindView so that the bound view shows the new status, and the
        // fragment is shown afterwards.
        fragment.bindView(fragment.getView());
        showFragment(this.resultFragment);
    }

    @Override
    public final void finish() {
        super.finish();
        final Fragment fragment = this.loadingFragment;
        // A back event is reported only while the list fragment is visible and an order is known;
        // off the main thread an error is logged instead of the report.
        if (fragment != null && fragment.isVisible()) {
            final TranOdr odr = this.tranOdr;
            if (odr != null) {
                if (PayDispatcher.isNotMainThread()) {
                    final String message = "Er".concat("r -> Method must be called in UI thread.");
                    AppLogger.error(PayDispatcher.LOG_TAG, message);
                } else {
                    final LogReporter tracker = LogReporter.getInstance();
                    final String uid = odr.getUid();
                    // The report parameters are alternating key and value pairs: merchant id,
                    // order id, uid, channel and the extra entry.
                    final Object[] params = {PayKeys.MID_KEY, odr.getMid(), PayKeys.ORDER_ID_KEY, odr.getmOdrId(), StringDecoder.decode("dui"), odr.getUid(),
                            StringDecoder.decode("y_channelpa"), TranOdr.TRAN_TYPE.FC, PayKeys.EXTRA_KEY, PayKeys.EXTRA_VALUE};
                    tracker.report(this, StringDecoder.decode("y_native_backpa"), uid, params);
                }
            } else {
                final AppLogger.LogTag reporterTag = PayDispatcher.LOG_TAG;
            }
        }
        final boolean logEnabled = AppLogger.enabled;
        // When TranManager is ready, the call to finish is logged with the current stack trace.
        if (TranManager.instance.ready) {
            final String head = "nish activity:fi".substring(0, 14);
            final String message = "nish activity:fi".substring(14, 16).concat(head) + Log.getStackTraceString(new Throwable());
            AppLogger.info(logTag, message);
        }
    }

    @Override
    public final void onSuccess(final String orderId) {
        final StringBuilder builder = new StringBuilder();
        RotatedAppender.append("anStatus onSuccess: Tr", 20, 22, "anStatus onSuccess: Tr".substring(0, 20), builder);
        builder.append(orderId);
        RotatedAppender.append(", ", 2, 2, ", ".substring(0, 2), builder);
        final String message = builder.append(this).toString();
        AppLogger.info(logTag, message);
        // After logging, the result screen shows SUCCESS and the order id is handed to
        // setResultToken.
        showResultStatus(ResultFragment.ResultStatus.SUCCESS);
        this.setResultToken(orderId);
    }

    @Override
    public final void onFailure(final TranError tranError, final String orderId) {
        // tranError is dereferenced here and below, so callers must pass a non-null error.
        final String message = StringDecoder.decode("anStatus onTranError: Tr") + orderId + StringDecoder.decode(", ") + tranError.getMsg() + StringDecoder.decode(", ") + this;
        final AppLogger.LogTag tag = this.logTag;
        AppLogger.error(tag, message);
        showResultStatus(ResultFragment.ResultStatus.FAILED);
        this.setErrorResult(tranError, orderId);
        // Error code 8 also opens a loading dialog with the error message, on top of the FAILED
        // result screen.
        if (tranError.getCode() == 8) {
            this.showLoadingDialog(tranError.getMsg());
        }
        if (TranManager.instance.ready) {
            AppLogger.error(tag, Log.getStackTraceString(new Throwable()));
        }
    }

    @Override
    public final void onCancel(final String orderId) {
        final StringBuilder builder = new StringBuilder();
        RotatedAppender.append("anStatus onBackPressedCancel: Tr", 30, 32, "anStatus onBackPressedCancel: Tr".substring(0, 30),
                builder);
        builder.append(orderId);
        RotatedAppender.append(", ", 2, 2, ", ".substring(0, 2), builder);
        final String message = builder.append(this).toString();
        AppLogger.info(logTag, message);
        // A cancel shows the CANCELLED status and passes the order id to setResultIdTag.
        showResultStatus(ResultFragment.ResultStatus.CANCELLED);
        this.setResultIdTag(orderId);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 10001 to 10004 with result code 0 only hide loading. Any of 10001 to 10005
        // with another result code is forwarded to the order's client, always as 10005; for
        // example, 10002 with -1 is forwarded, 10002 with 0 hides loading, and 10005 with 0 is
        // forwarded. Any other request code is ignored.
        if (requestCode != 10001 && requestCode != 10002 && requestCode != 10003 && requestCode != 10004 || resultCode != 0) {
            if (requestCode == 10001 || requestCode == 10002 || requestCode == 10003 || requestCode == 10004 || requestCode == 10005) {
                // With no client registered for orderId nothing is forwarded and loading is not
                // shown.
                final PaymentClient client = TranManager.getCallback(orderId);
                if (client != null) {
                    this.showLoading();
                    client.onActivityResult(10005, resultCode, data);
                }
            }
            return;
        }
        hideLoading();
    }

    @Override
    public final void onBackPressed() {
        // The cancel dialog is used only when the global callback holder exists and the list
        // fragment is visible; its owner is cast to PayManager to supply the order info.
        final DataListener holder = AppState.INSTANCE.callback;
        if (holder != null) {
            final Fragment fragment = this.loadingFragment;
            if (fragment != null && fragment.isVisible()) {
                final PayManager payModule = (PayManager) holder.owner;
                final String label = Logger2.logTag;
                Logger2.logInfo("NP".concat("ayModule"), "cr".concat("eatePayCancelDialog"));
                PayCancelDialog.show(this, payModule.getOrderInfo(), new BackPressedAction(this));
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hasResult = true;
        final Intent intent = this.getIntent();
        final AppLogger.LogTag tag = this.logTag;
        if (intent != null) {
            // A missing order or an empty order id logs an error and calls finish(), but onCreate
            // continues, so the steps below run with whatever tranOdr holds.
            this.tranOdr = intent.getParcelableExtra(StringDecoder.decode("anOdrTr"));
            if (this.tranOdr != null && !TextUtils.isEmpty(this.tranOdr.getmOdrId())) {
                this.orderId = this.tranOdr.getmOdrId();
                // The request code defaults to -1 when the extra is absent and is stored with the
                // record.
                final int requestCode = intent.getIntExtra(StringDecoder.decode("questCodere"), -1);
                final TranOdr order = this.tranOdr;
                // The event sink holds this activity and is handed to the PaymentClient created
                // for the order.
                final PayEventSink eventSink = new PayEventSink(0);
                eventSink.activity = this;
                final PaymentClient client = new PaymentClient(this, eventSink);
                client.setOrder(order);
                // The client is registered under orderId; onActivityResult and showResultStatus
                // look it up by that key, and onDestroy removes it.
                TranManager.instance.putRecord(this.orderId, client, order, requestCode);
            }
            else {
                AppLogger.error(tag, StringDecoder.decode("anOdr and odrId can not null!Tr"));
                this.finish();
            }
        }
        final TranOdr launchOdr = this.tranOdr;
        if (launchOdr != null) {
            // The launch event is sent only on the main thread; otherwise an error is logged.
            if (PayDispatcher.isNotMainThread()) {
                final String message = "Er".concat("r -> Method must be called in UI thread.");
                AppLogger.error(PayDispatcher.LOG_TAG, message);
            } else {
                final LogReporter tracker = LogReporter.getInstance();
                final String uid = launchOdr.getUid();
                final Object[] params = {PayKeys.MID_KEY, launchOdr.getMid(), PayKeys.ORDER_ID_KEY, launchOdr.getmOdrId(), StringDecoder.decode("dui"), launchOdr.getUid(),
                        StringDecoder.decode("y_channelpa"), TranOdr.TRAN_TYPE.FC, PayKeys.EXTRA_KEY, PayKeys.EXTRA_VALUE};
                tracker.report(this, StringDecoder.decode("y_native_launchpa"), uid, params);
            }
        } else {
            final AppLogger.LogTag reporterTag = PayDispatcher.LOG_TAG;
        }
        // Channel config is consulted only on API 30 and later; earlier versions go straight to
        // the list fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ConfigResponse configResponse = null;
            try {
                // The pref key is built from the order's merchant id, country and channel id. A
                // null order, or JSON that fails to parse, is caught here and leaves
                // configResponse null, which makes every check below false.
                final String tranTypeKey = TranTypeResolver.buildTranTypeKey(this.tranOdr.getMid(), this.tranOdr.getCountry(), this.tranOdr.getChannelId());
                final String string = PrefStore.getInstance(PaySdk.application).getString(tranTypeKey);
                if (!TextUtils.isEmpty(string)) {
                    configResponse = JsonUtils.gson.fromJson(string, ConfigResponse.class);
                }
            }
            catch (final Exception ex) {
                ex.printStackTrace();
            }
            final boolean hasEnabledConfig = hasEnabledConfig(configResponse, 8);
            final boolean hasEnabledConfig2 = hasEnabledConfig(configResponse, 4);
            final boolean hasEnabledConfig3 = hasEnabledConfig(configResponse, 9);
            boolean hasAlternateChannel = false;
            if (configResponse != null && configResponse.getConfigList() != null) {
                final Iterator<NativeListData> iterator = configResponse.getConfigList().iterator();
                while (iterator.hasNext()) {
                    final NativeListData nativeListData = iterator.next();
                    // An entry counts as an alternate channel when RotatedMatcher matches its code
                    // against the literal and it is enabled; the first such entry ends the scan.
                    if (RotatedMatcher.matches("0610", 2, 4, "0610".substring(0, 2), nativeListData.code) && nativeListData.enable == 1) {
                        hasAlternateChannel = true;
                        break;
                    }
                }
            }
            // Only the view type 4 config is enabled: skip the native page and start the task directly.
            if (hasEnabledConfig2 && !hasEnabledConfig && !hasEnabledConfig3 && !hasAlternateChannel) {
                AppLogger.debug(tag, StringDecoder.decode("art ipu tran directlyst"));
                // The direct task needs an order id; without one an error is logged and the
                // activity finishes.
                if (!TextUtils.isEmpty(this.orderId)) {
                    this.showLoading();
                    final PayDispatcher.PayChannelConfig.ChannelKind kind = PayDispatcher.PayChannelConfig.ChannelKind.ORIGIN;
                    // The task uses kind ORIGIN and is attached to the order id with a new
                    // StatusListener and this activity.
                    new TranTask.IpuTask(StringDecoder.decode("lal"), kind).attach(this.orderId, new StatusListener(), this);
                }
                else {
                    AppLogger.error(tag, StringDecoder.decode("drId is empty.mO"));
                    this.finish();
                }
            }
            else {
                final TextView titleView = this.titleView;
                if (titleView != null) {
                    titleView.setText(jalsazo.camvideo.live.R.string.rs_);
                }
                final TranOdr odr = this.tranOdr;
                if (odr != null) {
                    // The list fragment is created only once, and it is shown only when an order
                    // exists.
                    if (this.loadingFragment == null) {
                        final TranListFragment fragment = new TranListFragment();
                        fragment.orderId = odr.getmOdrId();
                        this.loadingFragment = fragment;
                    }
                    this.showFragment(this.loadingFragment);
                }
            }
        }
        else {
            final TextView titleView = this.titleView;
            if (titleView != null) {
                titleView.setText(jalsazo.camvideo.live.R.string.rs_);
            }
            final TranOdr odr = this.tranOdr;
            if (odr != null) {
                if (this.loadingFragment == null) {
                    final TranListFragment fragment = new TranListFragment();
                    fragment.orderId = odr.getmOdrId();
                    this.loadingFragment = fragment;
                }
                this.showFragment(this.loadingFragment);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The client is released and its record removed only when a client is registered for the
        // order id.
        if (!TextUtils.isEmpty(this.orderId)) {
            final PaymentClient client = TranManager.getCallback(this.orderId);
            if (client != null) {
                client.release();
                final TranManager manager = TranManager.instance;
                final String currentOrderId = this.orderId;
                synchronized (manager) {
                    manager.records.remove(currentOrderId);
                }
            }
        }
        // All four NBCache maps are cleared under the NBCache class lock each time this activity
        // is destroyed, so later net-banking lists start from an empty cache.
        synchronized (NBCache.class) {
            NBCache.allByKey.clear();
            NBCache.walts.clear();
            NBCache.popularByKey.clear();
            NBCache.cards.clear();
        }
    }

    @Override
    public final void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // split = 5 - (2 % 5) = 3, the same expression used in onSaveInstanceState, so saving and
        // restoring use the same key.
        final int split = 5 - 2 % 5;
        final String head = "rIdod".substring(0, split);
        this.orderId = savedInstanceState.getString("rIdod".substring(split, 5).concat(head));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        final String currentOrderId = this.orderId;
        // This key must match the one built in onRestoreInstanceState, or the restored orderId
        // comes back null.
        final int split = 5 - 2 % 5;
        final String head = "rIdod".substring(0, split);
        outState.putString("rIdod".substring(split, 5).concat(head), currentOrderId);
    }
}
