/*
 * Handles each purchase-update event from the billing client for the manager. It first reports an
 * analytics event built from the current order config, then branches on the response code. On OK,
 * each purchase is acknowledged, consumed, treated as pending or reported as failed. On user
 * cancel, the pay listener is told and a two-step cancel report starts: a checksum request whose
 * reply drives CancelPayChecksumCallback. Any other code reports result 4. Last, it walks the
 * manager's listener list under its lock.
 */
package app.billing5;

import app.codec.StringDecoder;
import PayLibrary.Logger;
import PayLibrary.Logger.LogTag;
import pay.flow.PayListener;
import app.payment.PaymentManager;
import app.payment.SdkManager;
import app.network.RequestConfig;
import app.network.ApiRequest;
import kotlin.Unit;
import app.strings.StringConcat;
import app.util3.EventReporter;
import app.storage3.PayAnalytics;
import app.billing3.OrderGooglePlayResponse;
import pay.request.CancelChecksumRequest;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.IndexedName;
import com.base.paysdk.pay.util.PayHelper;
import pay.flow.PayProcess;
import pay.flow.PayProcess.PayResultListener;

import android.app.Application;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public final class PurchasesUpdatedHandler implements com.android.billingclient.api.PurchasesUpdatedListener {

    public final BillingManager this$0;

    public PurchasesUpdatedHandler(BillingManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List purchases) {
        LogTag logTag = BillingManager.LOG_TAG;
        Logger.d(logTag, "on purchase updated, result code: " + billingResult.getResponseCode());
        int attType = PayAnalytics.DEFAULT_CODE;
        String userId = this.this$0.userId;
        String mid = this.this$0.appId;
        OrderGooglePlayResponse orderConfig = this.this$0.payConfig;
        String eventMOrderId;
        String eventOrderId;
        String eventProductId;
        String eventSkuType;
        String eventAmount;
        String eventUnit;
        // The payload is a flat array of alternating keys and values. A missing config, a null
        // config field, a null user id or a null app id is replaced by a decoded default. The
        // debug message goes in unchanged, and String.valueOf turns a null purchase list into
        // "null".
        EventReporter.getInstance().report(SdkManager.getApplication(), StringDecoder.decode("lling_purchase_updatebi"), userId == null ? StringDecoder.decode("") : userId, new Object[]{StringDecoder.decode("me_pay_midga"), mid == null ? StringDecoder.decode("") : mid, StringDecoder.decode("y_channelpa"), StringDecoder.decode("ogle_playgo"), StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"), StringDecoder.decode("order_idm_"), !(orderConfig == null || (eventMOrderId = orderConfig.getMerchantOrderId()) == null) ? eventMOrderId : StringDecoder.decode(""), StringDecoder.decode("der_idor"), !(orderConfig == null || (eventOrderId = orderConfig.getOrderId()) == null) ? eventOrderId : StringDecoder.decode(""), StringDecoder.decode("oduct_idpr"), !(orderConfig == null || (eventProductId = orderConfig.getProductId()) == null) ? eventProductId : StringDecoder.decode(""), StringDecoder.decode("u_typesk"), !(orderConfig == null || (eventSkuType = orderConfig.getSkuType()) == null) ? eventSkuType : StringDecoder.decode(""), StringDecoder.decode("ountam"), !(orderConfig == null || (eventAmount = orderConfig.getAmount()) == null) ? eventAmount : StringDecoder.decode(""), StringDecoder.decode("itun"), !(orderConfig == null || (eventUnit = orderConfig.getUnit()) == null) ? eventUnit : StringDecoder.decode(""), StringDecoder.decode("sultre"), String.valueOf(billingResult.getResponseCode()), StringDecoder.decode("gms"), billingResult.getDebugMessage(), StringDecoder.decode("rchasespu"), String.valueOf(purchases)});
        int code = billingResult.getResponseCode();
        // In the billing library, 0 is OK, 1 is user canceled, 5 is developer error and 7 is item
        // already owned.
        if (code != 0) {
            if (code != 1) {
                // A developer error is logged with setup guidance and then reported as result 4
                // with the code and debug text.
                if (code == 5) {
                    LogTag logTag2 = BillingManager.LOG_TAG;
                    Logger.e(logTag2, StringDecoder.decode("PurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The SKU product ID must match and the APK you are using must be signed with release keys.on"));
                    this.this$0.notifyPayResult(4, StringConcat.concat("BillingResult code: ", billingResult.getResponseCode(), " msg: ", billingResult.getDebugMessage()));
                } else if (code != 7) {
                    LogTag logTag3 = BillingManager.LOG_TAG;
                    Logger.d(logTag3, "BillingResult code: " + code + " msg: " + billingResult.getDebugMessage());
                    this.this$0.notifyPayResult(4, StringConcat.concat("BillingResult code: ", billingResult.getResponseCode(), " msg: ", billingResult.getDebugMessage()));
                } else {
                    LogTag logTag4 = BillingManager.LOG_TAG;
                    Logger.d(logTag4, StringDecoder.decode("PurchasesUpdated: The user already owns this item.on"));
                    this.this$0.notifyPayResult(4, StringConcat.concat("BillingResult code: ", billingResult.getResponseCode(), " msg: ", billingResult.getDebugMessage()));
                    // An already-owned item is reported as result 4 and then purchases are
                    // refreshed. The refresh uses the config's SKU type, or a decoded default type
                    // when the config or its type is missing, so the owned purchase can be
                    // processed again.
                    OrderGooglePlayResponse payConfig2 = this.this$0.payConfig;
                    String skuType2;
                    this.this$0.refreshPurchases(!(payConfig2 == null || (skuType2 = payConfig2.getSkuType()) == null) ? skuType2 : StringDecoder.decode("appin"), StringDecoder.decode(""));
                }
            } else {
                LogTag logTag5 = BillingManager.LOG_TAG;
                Logger.d(logTag5, StringDecoder.decode("PurchasesUpdated: User canceled the purchase.on"));
                // The listener gets the order id, or null when there is no config. Without a
                // listener the cancel report below still runs.
                PayListener payListener = this.this$0.payCallback;
                if (payListener != null) {
                    OrderGooglePlayResponse canceledConfig = this.this$0.payConfig;
                    String canceledOrderId = (canceledConfig != null ? canceledConfig.getOrderId() : null);
                    payListener.onPayError(canceledOrderId);
                }
                String versionKey = ApiRequest.versionKey;
                // The cancel report is sent only when both keys are non-empty. Otherwise the
                // cancel is only logged and passed to the listener.
                if (versionKey.length() > 0) {
                    String signKey = ApiRequest.signKey;
                    if (signKey.length() > 0) {
                        Application application = SdkManager.getApplication();
                        OrderGooglePlayResponse cancelConfig = this.this$0.payConfig;
                        String cancelOrderId = null;
                        if (cancelConfig != null) {
                            cancelOrderId = cancelConfig.getOrderId();
                        }
                        String reason = StringDecoder.decode("er_cancelus");
                        CancelPayChecksumCallback checksumCallback = new CancelPayChecksumCallback(this.this$0);
                        LogTag requestTag = CancelChecksumRequest.checksumKey;
                        RequestConfig config = new RequestConfig();
                        // The showToast flag picks which of the two configured servers the checksum
                        // request goes to.
                        if (PaymentManager.instance.showToast) {
                            // Here the key values themselves are used as base URLs, unlike the
                            // later cancel-pay request, which takes its URL from other fields.
                            config.baseUrl = versionKey;
                        } else {
                            config.baseUrl = signKey;
                        }
                        config.callback = checksumCallback;
                        TreeMap params = new TreeMap();
                        // Builds a debug line with the reason and order id for the log. It is not
                        // sent.
                        String paramLog = com.google.android.exoplayer2.util.u.g("ilderOrderParam  reason = bu", new StringBuilder(), reason, "rderId =  o", cancelOrderId);
                        Logger.d(CancelChecksumRequest.checksumKey, paramLog);
                        params.put(StringDecoder.decode("der_idor"), cancelOrderId);
                        params.put(StringDecoder.decode("asonre"), reason);
                        config.params = params;
                        // Sends the checksum request. Its reply goes to CancelPayChecksumCallback,
                        // which sends the actual cancel-pay request only when a checksum comes
                        // back.
                        new CancelChecksumRequest(application, config, StringDecoder.decode("")).send();
                    }
                }
            }
        } else if (purchases != null) {
            // Each purchase is handled on its own, and a failure on one does not stop the loop.
            Logger.d(logTag, "handle purchase list. size: " + purchases.size());
            Iterator it = purchases.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                LogTag logTag6 = BillingManager.LOG_TAG;
                Logger.d(logTag6, "handlePurchaseList purchase info = " + purchase);
                // State 1 is the library's purchased state.
                if (purchase.getPurchaseState() == 1) {
                    // The flag is set by SKUs found in consumableSkus. A mixture is flagged only
                    // when a SKU outside that set follows one inside it. For example, with
                    // consumableSkus {a}, products [a, b] give a mixture and the loop breaks.
                    // Products [b, a] only set the flag.
                    boolean hasNonConsumable = false;
                    boolean mixed = false;
                    Iterator it5 = purchase.getProducts().iterator();
                    while (it5.hasNext()) {
                        String sku = (String) it5.next();
                        if (this.this$0.consumableSkus.contains(sku)) {
                            hasNonConsumable = true;
                        } else if (hasNonConsumable) {
                            LogTag logTag7 = BillingManager.LOG_TAG;
                            Logger.e(logTag7, "Purchase cannot contain a mixture of consumable and non-consumable items: " + purchase.getProducts());
                            mixed = true;
                            break;
                        }
                    }
                    // Unacknowledged purchases of only non-consumable items are acknowledged, everything else is consumed
                    if (!mixed && hasNonConsumable && !purchase.isAcknowledged()) {
                        Logger.d(BillingManager.LOG_TAG, StringDecoder.decode("knowledge purchase.ac"));
                        com.android.billingclient.api.BillingClient billingClient = this.this$0.billingClient;
                        // A null client is reported as result 6, and the purchase is neither
                        // retried nor queued.
                        if (billingClient == null) {
                            Logger.e(BillingManager.LOG_TAG, StringDecoder.decode("lling client is null before acknowledge purchase.bi"));
                            this.this$0.notifyPayResult(6, StringDecoder.decode("lling client is null before acknowledge purchase.bi"));
                        } else if (billingClient.isReady()) {
                            this.this$0.acknowledgePurchase(purchase);
                        } else if (!this.this$0.isConnecting) {
                            Logger.d(BillingManager.LOG_TAG, StringDecoder.decode("connect billing client before acknowledge.re"));
                            int code2 = PayAnalytics.DEFAULT_CODE;
                            BillingManager billingManager = this.this$0;
                            PayAnalytics.EventReporter.reportReconnect(billingManager.userId, billingManager.appId);
                            // The callback acknowledges this purchase once reconnected, or reports
                            // result 6 if the connect fails or the client disconnects.
                            this.this$0.reconnect(new AcknowledgePurchaseCallback2(this.this$0, purchase));
                        }
                    } else {
                        Logger.d(BillingManager.LOG_TAG, StringDecoder.decode("nsume purchase.co"));
                        com.android.billingclient.api.BillingClient billingClient2 = this.this$0.billingClient;
                        if (billingClient2 == null) {
                            Logger.e(BillingManager.LOG_TAG, StringDecoder.decode("lling client is null before consume purchase.bi"));
                            this.this$0.notifyPayResult(6, StringDecoder.decode("lling client is null before consume purchase.bi"));
                        } else if (billingClient2.isReady()) {
                            // A ready client consumes at once. As in the acknowledge branch, a
                            // not-ready client reconnects only when no connection is in progress.
                            this.this$0.consumePurchase(purchase);
                        } else if (!this.this$0.isConnecting) {
                            Logger.d(BillingManager.LOG_TAG, StringDecoder.decode("connect billing client before consume.re"));
                            int code2 = PayAnalytics.DEFAULT_CODE;
                            BillingManager billingManager = this.this$0;
                            PayAnalytics.EventReporter.reportReconnect(billingManager.userId, billingManager.appId);
                            this.this$0.reconnect(new ConsumePurchaseCallback2(this.this$0, purchase));
                        }
                    }
                } else if (purchase.getPurchaseState() == 2) {
                    Logger.d(BillingManager.LOG_TAG, StringDecoder.decode("rchase state is pendingpu"));
                    String pendingOrderId;
                    OrderGooglePlayResponse payConfig2 = this.this$0.payConfig;
                    if (payConfig2 != null) {
                        pendingOrderId = payConfig2.getOrderId();
                    } else {
                        pendingOrderId = null;
                    }
                    PayListener payListener2 = this.this$0.payCallback;
                    if (payListener2 != null) {
                        // This requires payCallback to be a PayResultListener. Its enclosing
                        // PayProcess supplies the activity, order and callback used to report
                        // result 4 for the pending order id.
                        PayProcess payProcess = ((PayResultListener) payListener2).this$0;
                        PayHelper.reportTransactionResult(payProcess.activity, payProcess.payOrder, pendingOrderId, 4, new IndexedName(5, ""), PayHelper.PayTypeInfo.fromResult(payProcess.payCallback), payProcess.payCallback);
                        payProcess.payStatus = -1;
                        PayListener processListener = payProcess.listener;
                        if (processListener != null) {
                            PayOrder payOrder = payProcess.payOrder;
                            if (payOrder != null) {
                                // onPending receives the PayOrder's own id, not the config's, and
                                // is skipped when either the listener or the order is null.
                                processListener.onPending(payOrder.getOrderId(), "");
                            }
                        }
                    }
                    int attType2 = PayAnalytics.DEFAULT_CODE;
                    String userId2 = this.this$0.userId;
                    String mid2 = this.this$0.appId;
                    EventReporter.getInstance().report(SdkManager.getApplication(), StringDecoder.decode("lling_purchase_pendingbi"), userId2 == null ? StringDecoder.decode("") : userId2, new Object[]{StringDecoder.decode("me_pay_midga"), mid2 == null ? StringDecoder.decode("") : mid2, StringDecoder.decode("y_channelpa"), StringDecoder.decode("ogle_playgo")});
                } else {
                    LogTag logTag8 = BillingManager.LOG_TAG;
                    Logger.d(logTag8, "purchase state is " + purchase.getPurchaseState());
                    this.this$0.notifyPayResult(4, "purchase state is " + purchase.getPurchaseState());
                }
            }
        } else {
            // An OK code with a null list is treated as a failure and reported as result 4.
            LogTag logTag9 = BillingManager.LOG_TAG;
            Logger.d(logTag9, StringDecoder.decode("ll Purchase List Returned from OK response!Nu"));
            this.this$0.notifyPayResult(4, StringDecoder.decode("ll Purchase List Returned from OK response!Nu"));
        }
        // Holds the list's monitor while iterating. Each element is cast and only getClass is
        // called, so no listener hook runs here.
        synchronized (this.this$0.listeners) {
            for (Iterator it6 = this.this$0.listeners.iterator(); it6.hasNext(); ) {
                ((PayEventListener) it6.next()).getClass();
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
