package app.callbacks;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import app.billing5.BillingManager;
import app.billing3.OrderGooglePlayResponse;
import app.core4.AppContext;
import PayLibrary.Logger;
import app.storage3.PayAnalytics;
import app.storage3.SecurePrefs;
import strings.StringDecoder;
import app.util3.EventReporter;

import java.nio.charset.Charset;

import kotlin.text.Charsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class PurchaseFlowLauncher implements CallbackToFutureAdapter.Resolver, ProductDetailsResponseListener {
    /**
     * Holds the AtomicReference in the resolver role or the BillingManager in the listener role,
     * and argument holds the matching String tag or Activity.
     */
    public final Object holder;
    public final Object argument;

    public PurchaseFlowLauncher(Object obj, Object obj2) {
        this.holder = obj;
        this.argument = obj2;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicReference atomicReference = (AtomicReference) this.holder;
        String str = (String) this.argument;
        // The tag plus "-cancellation" becomes the future's debug label once the completer is
        // stored for later use.
        atomicReference.set(completer);
        return str + "-cancellation";
    }

    @Override
    public final void onProductDetailsResponse(BillingResult it, List list) {
        try {
            BillingManager billingManager = (BillingManager) this.holder;
            Activity activity = (Activity) this.argument;
            Logger.LogTag tag = BillingManager.LOG_TAG;
            // An OK response with an empty product list also goes to the error branch, because the
            // flow needs at least one product.
            if (it.getResponseCode() == 0 && !list.isEmpty()) {
                String rawAccountId = TextJoin.join(billingManager.appId, "_", billingManager.userId);
                SecurePrefs.EncryptedPreferences encryptedPreferences = SecurePrefs.instance;
                String key;
                // A missing SecurePrefs instance or a null stored value falls back to an empty
                // string, and the same applies to the IV below.
                if (encryptedPreferences == null || (key = encryptedPreferences.getString("gp".concat("_pay_key"), "")) == null) {
                    key = "";
                }
                SecurePrefs.EncryptedPreferences encryptedPreferences2 = SecurePrefs.instance;
                String iv;
                if (encryptedPreferences2 == null || (iv = encryptedPreferences2.getString("gp".concat("_pay_iv"), "")) == null) {
                    iv = "";
                }
                Charset charset = Charsets.UTF_8;
                // The UTF-8 bytes of the stored strings are used directly as key and IV, so their
                // lengths must suit the cipher, or init throws and the exception reaches the catch
                // below.
                byte[] keyBytes = key.getBytes(charset);
                byte[] ivBytes = iv.getBytes(charset);
                Cipher cipher = Cipher.getInstance(StringDecoder.decode("S/CBC/PKCS5PaddingAE"));
                // Mode 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, new SecretKeySpec(keyBytes, StringDecoder.decode("SAE")), new IvParameterSpec(ivBytes));
                byte[] bytes = rawAccountId.getBytes(Charset.forName(StringDecoder.decode("f-8ut")));
                // Flag 2 is Base64.NO_WRAP, so the id has no line breaks.
                String obfuscatedId = Base64.encodeToString(cipher.doFinal(bytes), 2);
                // Only the first queried product is purchased. Any further entries in list are
                // ignored. A product with subscription offers is bought with its first offer.
                ProductDetails productDetails = (ProductDetails) list.get(0);
                BillingFlowParams.ProductDetailsParams.Builder productItemParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                productItemParamsBuilder.setProductDetails(productDetails);
                List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
                // One-time products have no subscription offers, so an offer token is set only
                // when the list has at least one entry.
                if (offers != null && !offers.isEmpty()) {
                    productItemParamsBuilder.setOfferToken(offers.get(0).getOfferToken());
                }
                ArrayList<BillingFlowParams.ProductDetailsParams> prodItemList = new ArrayList<>();
                prodItemList.add(productItemParamsBuilder.build());
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(prodItemList)
                        .setObfuscatedAccountId(obfuscatedId)
                        .build();
                // Only the encrypted form of the account id is logged.
                Logger.info(tag, "launch billing flow. accountId = ".concat(obfuscatedId));
                int analyticsCode = PayAnalytics.DEFAULT_CODE;
                String userId = billingManager.userId;
                String appId = billingManager.appId;
                OrderGooglePlayResponse payConfig = billingManager.payConfig;
                EventReporter tracker = EventReporter.getInstance();
                Application application = AppContext.application;
                String eventName = StringDecoder.decode("lling_launch_flowbi");
                // A null userId is replaced before reporting, and appId at index 1 gets the same
                // treatment.
                if (userId == null) {
                    userId = StringDecoder.decode("");
                }
                // Alternating key/value pairs for the tracked event.
                Object[] eventParams = new Object[18];
                eventParams[0] = StringDecoder.decode("me_pay_midga");
                eventParams[1] = appId == null ? StringDecoder.decode("") : appId;
                eventParams[2] = StringDecoder.decode("y_channelpa");
                eventParams[3] = StringDecoder.decode("ogle_playgo");
                eventParams[4] = StringDecoder.decode("y_sdk_anmpa");
                eventParams[5] = StringDecoder.decode("y_sdkpa");
                eventParams[6] = StringDecoder.decode("order_idm_");
                String localOrderNo;
                // Each payConfig field is read null-safely, whether payConfig itself or the field
                // is null, so a missing config still yields a complete event.
                if (payConfig == null || (localOrderNo = payConfig.getMerchantOrderId()) == null) {
                    localOrderNo = StringDecoder.decode("");
                }
                eventParams[7] = localOrderNo;
                eventParams[8] = StringDecoder.decode("der_idor");
                String remoteOrderNo;
                if (payConfig == null || (remoteOrderNo = payConfig.getOrderId()) == null) {
                    remoteOrderNo = StringDecoder.decode("");
                }
                eventParams[9] = remoteOrderNo;
                eventParams[10] = StringDecoder.decode("oduct_idpr");
                String itemId;
                if (payConfig == null || (itemId = payConfig.getProductId()) == null) {
                    itemId = StringDecoder.decode("");
                }
                eventParams[11] = itemId;
                eventParams[12] = StringDecoder.decode("u_typesk");
                String itemType;
                if (payConfig == null || (itemType = payConfig.getSkuType()) == null) {
                    itemType = StringDecoder.decode("");
                }
                eventParams[13] = itemType;
                eventParams[14] = StringDecoder.decode("ountam");
                String price;
                if (payConfig == null || (price = payConfig.getAmount()) == null) {
                    price = StringDecoder.decode("");
                }
                eventParams[15] = price;
                eventParams[16] = StringDecoder.decode("itun");
                String priceUnit;
                if (payConfig == null || (priceUnit = payConfig.getUnit()) == null) {
                    priceUnit = StringDecoder.decode("");
                }
                eventParams[17] = priceUnit;
                // The event is reported before the flow is launched, so it is recorded whatever
                // the launch result.
                tracker.report(application, eventName, userId, eventParams);
                // A result other than OK reaches the purchases-updated listener, not this caller.
                billingManager.billingClient.launchBillingFlow(activity, billingFlowParams);
            } else {
                // Both the response code and the debug message are logged and passed to
                // notifyPayResult, so the caller sees why the query failed.
                Logger.error(tag, "query sku detail error before purchase. code: " + it.getResponseCode() + " msg: " + it.getDebugMessage());
                billingManager.notifyPayResult(6, ImageUtils.concatMixed("query sku detail error before purchase. code: ", it.getResponseCode(), " msg: ", it.getDebugMessage()));
            }
        } catch (Throwable thrown) {
            // The catch wraps the whole body, including checked cipher exceptions, and every
            // throwable leaves the listener as its original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is. T is
        // inferred as RuntimeException at the call site, which lets `throw rethrow(...)` compile,
        // and the method never returns normally.
        throw (T) thrown;
    }
}
