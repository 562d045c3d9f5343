/*
 * Handles a payment order passed in by the host screen. It first checks that the SDK has an
 * application and at least one adapter, then validates the order's required ids, gathers install,
 * session and payment-app data and reports it through EventReporter. Next it checks that every
 * adapter's controllers report isReady and that two classes load, showing the first problem as an
 * error but carrying on. When a controller exists for the order's pay type and hasHandler accepts
 * it, a payment screen starts directly with request code 152. Otherwise a loading dialog is shown
 * and an OrderPayRequest is sent, with a ConfigCallback that gets the controller and dialog.
 */
package app.pay.handler;

import app.pay.checkout.PaymentActivity;
import pay.ui.PayActivity;

import app.builders.TextJoiner;
import app.codec.StringCodec;
import app.support.PrefsStore;
import PayLibrary.Logger;
import app.support.ConfigPrefs;

import app.payment.PayUiCallback;
import app.payment.PaymentManager;
import app.payment.PayRegistry;
import app.payment.SdkManager;
import app.payment.SessionLifecycleTracker;

import app.text.StringDecoder;

import app.util3.EventReporter;

import androidx.activity.ComponentActivity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.util.PayHelper;
import com.base.paysdk.pay.util.PaymentHistoryUtil;

import pay.callback.OrderCallback;
import pay.checkout.ConfigCallback;
import pay.checkout.PayChannelHelper;
import pay.control.PageItem;
import pay.control.PayController;
import pay.request.OrderPayRequest;

import ui.dialog.LoadingDialogView;

import app.game3.ChatUtils;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds no state of its own, so every call reads and writes shared static state in SdkManager,
 * PaymentManager, ChatUtils, PrefsStore and ConfigPrefs.
 */
public final class OrderDeliveryHandler implements OrderCallback {

    @Override
    public void deliver(ComponentActivity host, PayOrder order) {

        PaymentManager paymentManager = PaymentManager.instance;
        // Logs the registry debug flag after a decoded prefix, under the PaymentManager log tag
        // that the method also uses for the order dump and the not-initialized error.
        String debugMessage = StringDecoder.decode("artPayTransaction isDebug\uff1ast") + PayRegistry.settings.debug;
        Logger.LogTag logTag = PaymentManager.logKey;
        Logger.info(logTag, debugMessage);

        // Both an application and a non-empty adapter list are required; without them the final
        // else branch only logs and shows a toast, and the order is never looked at.
        if (SdkManager.getApplication() != null && SdkManager.getAdapters().size() >= 1) {
            Logger.info(logTag, StringDecoder.decode("yOrder:pa") + order.dump());
            // ChatUtils.versionCode caches the stored version string. The prefs lookup and
            // possible wipe run only while that cache is null or empty.
            String cachedVersion = ChatUtils.versionCode;
            if (cachedVersion == null || cachedVersion.length() == 0) {
                String storedVersion = ConfigPrefs.getString(SdkManager.getApplication(), "ve".concat("rsion_code"), null);
                ChatUtils.versionCode = storedVersion;
                if (storedVersion == null || storedVersion.length() == 0) {
                    // No stored version yet: clear payment history and cached files, then store the version
                    PaymentHistoryUtil.clearHistory(SdkManager.getApplication());
                    // Resets the store's timestamp map and size counter before deleting the files,
                    // so its bookkeeping matches the emptied directory.
                    PrefsStore.CacheStore store = PrefsStore.getInstance(SdkManager.getApplication()).store;
                    store.fileTimestamps.clear();
                    store.currentSize.set(0L);
                    // listFiles returns null when the directory is missing or unreadable, hence
                    // the null check; results of delete are ignored.
                    File[] files = store.directory.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            file.delete();
                        }
                    }
                    Application application = SdkManager.getApplication();
                    String versionKey = "ve".concat("rsion_code");
                    // Writes the encoded version under the same key read above, so a later call
                    // with an empty cache finds a stored value and skips the wipe.
                    ConfigPrefs.putValue(application, StringCodec.encode("4.".concat("3.1")), versionKey);
                }
            }

            // Only the first missing field among mid, order id and uid is reported; the amount
            // check sits inside the final else, and its error comes after the whole payment
            // branch.
            if (TextUtils.isEmpty(order.getMid())) {
                paymentManager.showError("Th".concat("e mid can not be empty."));
            } else if (TextUtils.isEmpty(order.getOrderId())) {
                paymentManager.showError("Th".concat("e m_order_id can not be empty."));
            } else if (TextUtils.isEmpty(order.getUid())) {
                paymentManager.showError("Th".concat("e uid can not be empty."));
            } else {
                if (!TextUtils.isEmpty(order.getPayAmount())) {
                    Logger.LogTag helperTag = PayHelper.logger;
                    Logger.LogTag sessionTag = SessionLifecycleTracker.logger;
                    // Integer division by 1000 turns the stored session time into whole units,
                    // e.g. 90500 gives 90.
                    long sessionSeconds = SessionLifecycleTracker.SessionTimeReader.readSessionTime("ap".concat("p_session_time")) / 1000L;
                    // -1 marks a time that could not be read. Both lookups catch any exception, so
                    // a failed lookup sends "-1" in the report.
                    long lastUpdateTime = -1L;
                    long firstInstallTime;
                    try {
                        firstInstallTime = SdkManager.getApplication().getApplicationContext().getPackageManager()
                                .getPackageInfo(SdkManager.getApplication().getPackageName(), 0).firstInstallTime;
                    } catch (Exception e) {
                        e.printStackTrace();
                        firstInstallTime = -1L;
                    }
                    String firstInstall = String.valueOf(firstInstallTime);
                    try {
                        lastUpdateTime = SdkManager.getApplication().getPackageManager()
                                .getPackageInfo(SdkManager.getApplication().getPackageName(), 0).lastUpdateTime;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String lastUpdate = String.valueOf(lastUpdateTime);
                    // Each flag starts from a decoded default and is replaced by "1" only when its
                    // package is found.
                    String paytmInstalled = StringDecoder.decode("0");
                    String paytmUpiDefault = StringDecoder.decode("0");
                    String gpayDefault = StringDecoder.decode("0");
                    String phonepeDefault = StringDecoder.decode("0");
                    String airtelDefault = StringDecoder.decode("0");
                    String freechargeDefault = StringDecoder.decode("0");

                    // Apps that can handle UPI payment links
                    Intent upiIntent = new Intent();
                    upiIntent.setAction("an".concat("droid.intent.action.VIEW"));
                    upiIntent.setData(Uri.parse("up".concat("i://pay")));
                    // Keeps only the package names of activities that accept a VIEW of the payment
                    // URI; a package with several matching activities appears more than once,
                    // which contains() below ignores.
                    List<ResolveInfo> resolved = SdkManager.getApplication().getPackageManager()
                            .queryIntentActivities(upiIntent, 0);
                    ArrayList<String> upiPackages = new ArrayList<>();
                    for (ResolveInfo info : resolved) {
                        upiPackages.add(info.activityInfo.packageName);
                    }
                    List<PackageInfo> installedPackages = SdkManager.getApplication().getPackageManager()
                            .getInstalledPackages(0);
                    // This flag tracks plain installation and stops at the first match, while the
                    // flags below depend only on whether the package appears among the resolved
                    // URI handlers.
                    for (int i = 0; i < installedPackages.size(); i++) {
                        String packageName = installedPackages.get(i).packageName;
                        if ("ne".concat("t.one97.paytm").equals(packageName)) {
                            paytmInstalled = "1";
                            break;
                        }
                    }
                    // Each flag is "1" only if the resolved handler list contains the decoded
                    // package name, otherwise it keeps its default.
                    String paytmUpi = upiPackages.contains(StringDecoder.decode("t.one97.paytmne"))
                            ? StringDecoder.decode("1") : paytmUpiDefault;
                    String gpayUpi = upiPackages.contains(StringDecoder.decode("m.google.android.apps.nbu.paisa.userco"))
                            ? StringDecoder.decode("1") : gpayDefault;
                    String phonepeUpi = upiPackages.contains(StringDecoder.decode("m.phonepe.appco"))
                            ? StringDecoder.decode("1") : phonepeDefault;
                    String airtelUpi = upiPackages.contains(StringDecoder.decode("m.myairtelappco"))
                            ? StringDecoder.decode("1") : airtelDefault;
                    String freechargeUpi = upiPackages.contains(StringDecoder.decode("m.freecharge.androidco"))
                            ? StringDecoder.decode("1") : freechargeDefault;

                    // Sends the order fields, the payment-app flags, the session seconds and the
                    // install and update times as alternating key and value arguments after the
                    // host and uid.
                    EventReporter.getInstance().report(host, StringDecoder.decode("y_activepa"), order.getUid(),
                            StringDecoder.decode("me_pay_midga"), order.getMid(),
                            StringDecoder.decode("order_idm_"), order.getOrderId(),
                            StringDecoder.decode("dui"), order.getUid(),
                            StringDecoder.decode("ountam"), order.getPayAmount(),
                            StringDecoder.decode("itun"), order.getUnit(),
                            StringDecoder.decode("oneph"), order.getPhoneNumber(),
                            StringDecoder.decode("llback_urlca"), order.getCallbackUrl(),
                            StringDecoder.decode("annel_idch"), order.getChannelId(),
                            StringDecoder.decode("der_nameor"), order.getOrderName(),
                            StringDecoder.decode("ecksumch"), order.getChecksum(),
                            StringDecoder.decode("m_installedpt"), paytmInstalled,
                            StringDecoder.decode("m_upi_installedpt"), paytmUpi,
                            StringDecoder.decode("ay_installedgp"), gpayUpi,
                            StringDecoder.decode("pe_installedph"), phonepeUpi,
                            StringDecoder.decode("rtel_installedai"), airtelUpi,
                            StringDecoder.decode("eecharge_installedfr"), freechargeUpi,
                            StringDecoder.decode("ssionse"), String.valueOf(sessionSeconds),
                            StringDecoder.decode("rst_install_timefi"), firstInstall,
                            StringDecoder.decode("st_update_timela"), lastUpdate,
                            StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"));

                    int helperState = PayChannelHelper.DEFAULT_FLAG;
                    // First reason why the adapters or pay screens cannot be used, or null
                    String unsupported;
                    // The labelled block lets each failed check leave with break check, and
                    // unsupported is assigned on every path out, so it is definitely set when used
                    // below.
                    check: {
                        if (SdkManager.getApplication() != null) {
                            // Per item, the do-while keeps pulling handlers while each reports
                            // isReady(). Running out of handlers moves on to the next item.
                            // The first handler that is not supported names its item in the
                            // message.
                            adapters: for (PageItem item : (ArrayList<PageItem>) SdkManager.getAdapters()) {
                                Iterator iterator = item.extras.entrySet().iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        continue adapters;
                                    }
                                } while (((PayController) ((Map.Entry) iterator.next()).getValue()).isReady());
                                unsupported = TextJoiner.finish(", ", "please contact us",
                                        new StringBuilder().append("no".concat("t support ")).append(item.getTitle()));
                                break check;
                            }
                            // Two classes must be present at runtime. The first missing one sets
                            // the message, and finding both clears it to null.
                            try {
                                Class.forName("UX".concat("e.TYgM.kYaj38.n3k.h5h.oRWi8M.S37eeRmI7bYn76Sfo"));
                            } catch (ClassNotFoundException e) {
                                unsupported = "no".concat("t support SimplePay, please contact us");
                                break check;
                            }
                            try {
                                Class.forName("UX".concat("e.TYgM.kYaj38.n3k.h5h.e1Qc.PWjC35Q2ObYn76Sfo"));
                                unsupported = null;
                            } catch (ClassNotFoundException e) {
                                unsupported = "no".concat("t support PayNative, please contact us");
                            }
                        } else {
                            unsupported = "Pl".concat("ease init first");
                        }
                    }
                    // The error is shown but nothing returns here, so the order still goes on to
                    // the payment flow.
                    if (!TextUtils.isEmpty(unsupported)) {
                        paymentManager.showError(unsupported);
                    }

                    // The direct-start path reads the host back from this soft reference and ends
                    // with an error if it has been cleared.
                    SoftReference<ComponentActivity> reference = new SoftReference<>(host);
                    PayChannelHelper payControl = new PayChannelHelper(order,
                            new PayUiCallback(paymentManager, reference, host, order));
                    // Second report, with the same order fields as the first but without the
                    // device and payment-app data.
                    EventReporter.getInstance().report(host, StringDecoder.decode("t_pay_configge"), order.getUid(),
                            StringDecoder.decode("me_pay_midga"), order.getMid(),
                            StringDecoder.decode("order_idm_"), order.getOrderId(),
                            StringDecoder.decode("dui"), order.getUid(),
                            StringDecoder.decode("ountam"), order.getPayAmount(),
                            StringDecoder.decode("itun"), order.getUnit(),
                            StringDecoder.decode("oneph"), order.getPhoneNumber(),
                            StringDecoder.decode("llback_urlca"), order.getCallbackUrl(),
                            StringDecoder.decode("annel_idch"), order.getChannelId(),
                            StringDecoder.decode("der_nameor"), order.getOrderName(),
                            StringDecoder.decode("ecksumch"), order.getChecksum(),
                            StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"));

                    // Read now and passed to the config request below.
                    boolean toastFlag = paymentManager.showToast;

                    String midTag = order.getMid();
                    String countryTag = order.getCountry();
                    String payTypeTag = order.getPayType();

                    // Fills a missing country on the same order object that payControl already
                    // holds, so the request and the controller both see it.
                    if (TextUtils.isEmpty(countryTag)) {
                        order.setCountry(PayChannelHelper.getInTag());
                    }

                    // Repeats the mid check, this time reporting through payControl and returning.
                    if (TextUtils.isEmpty(midTag)) {
                        payControl.reportError("Pa".concat("yOptionLogic: mid null"));
                        return;
                    }
                    // The pay type is copied into the order's extras only when present.
                    if (!TextUtils.isEmpty(payTypeTag)) {
                        order.putExt("or".concat("der_pay_type"), payTypeTag);
                    }
                    PayController handler = PayChannelHelper.findHandler(payTypeTag);
                    // The direct-start path runs only when a handler exists and hasHandler()
                    // accepts the type. Otherwise execution falls through to fetching the
                    // configuration.
                    if (handler != null) {
                        // onResume runs on the found controller even when hasHandler then rejects
                        // the type and execution falls through to the config request.
                        handler.onResume();
                        if (PayChannelHelper.hasHandler(payTypeTag)) {
                            // An Activity is needed to start a screen for a result. A cleared
                            // reference ends the call with an error.
                            Activity pact = (Activity) reference.get();
                            if (pact == null) {
                                paymentManager.showError("ac".concat("t is null"));
                                return;
                            }
                            Logger.LogTag payHelperTag = PayHelper.logger;
                            EventReporter.getInstance().report(host, StringDecoder.decode("t_pay_config_by_outsidege"),
                                    order.getUid(),
                                    StringDecoder.decode("me_pay_midga"), order.getMid(),
                                    StringDecoder.decode("order_idm_"), order.getOrderId(),
                                    StringDecoder.decode("dui"), order.getUid(),
                                    StringDecoder.decode("ountam"), order.getPayAmount(),
                                    StringDecoder.decode("itun"), order.getUnit(),
                                    StringDecoder.decode("oneph"), order.getPhoneNumber(),
                                    StringDecoder.decode("llback_urlca"), order.getCallbackUrl(),
                                    StringDecoder.decode("annel_idch"), order.getChannelId(),
                                    StringDecoder.decode("der_nameor"), order.getOrderName(),
                                    StringDecoder.decode("ecksumch"), order.getChecksum(),
                                    StringDecoder.decode("sultre"), payTypeTag,
                                    StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"));
                            order.setPayType(payTypeTag);

                            // Looks the controller up again. A null result here reports the pay
                            // type as missing.
                            if (PayChannelHelper.findHandler(payTypeTag) != null) {
                                // For the deeplink_pay type, PayActivity gets the order and 152 as
                                // extras and is started for result with 152. Any other type goes
                                // through PaymentActivity.start with the same code.
                                if ("de".concat("eplink_pay").equals(payTypeTag)) {
                                    int defaultState = PayActivity.DEFAULT_STATE;
                                    Intent payIntent = new Intent(pact, PayActivity.class);
                                    payIntent.putExtra("pa".concat("yOrder"), order);
                                    payIntent.putExtra("re".concat("questCode"), 152);
                                    pact.startActivityForResult(payIntent, 152);
                                    return;
                                }
                                PaymentActivity.start(pact, order, 152);
                                return;
                            }
                            paymentManager.showError("iP".concat("ayType is null"));
                            return;
                        }
                    }

                    // Fallback path: the configuration is fetched from the server side while a
                    // loading dialog is shown.
                    LoadingDialogView loadingDialog = new LoadingDialogView(host);
                    Context dialogContext = loadingDialog.context;
                    show: {
                        if (dialogContext != null) {
                            if (dialogContext instanceof Activity) {
                                Activity dialogActivity = (Activity) dialogContext;
                                // Showing a dialog on a finishing or destroyed Activity fails on
                                // Android, so the labelled break skips showing it. A context that
                                // is not an Activity is not checked this way.
                                if (dialogActivity.isFinishing() || dialogActivity.isDestroyed()) {
                                    break show;
                                }
                            }
                            Dialog dialog = loadingDialog.dialog;
                            if (dialog != null && !dialog.isShowing()) {
                                dialog.show();
                            }
                        }
                    }
                    int requestState = OrderPayRequest.DEFAULT_VALUE;
                    // ConfigCallback gets the controller, the dialog and the host built above, so
                    // handling of the response can use all three.
                    OrderPayRequest.OrderFactory.create(host, order, toastFlag,
                            new ConfigCallback(payControl, loadingDialog, host)).send();
                    return;
                }
                paymentManager.showError("Th".concat("e amount can not be empty."));
            }
        } else {
            // Not-initialized path: logs the error and shows a long toast on the host instead of
            // calling showError.
            Logger.error(logTag, StringDecoder.decode("owErrorToast : The sdk is not initializedsh"));
            Toast.makeText(host, StringDecoder.decode("e sdk is not initialized.Th"), Toast.LENGTH_LONG).show();
        }
    }
}
