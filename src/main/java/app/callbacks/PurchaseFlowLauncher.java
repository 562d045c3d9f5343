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

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.jx_2;
import com.android.billingclient.api.qw;
import com.android.billingclient.api.sl;
import com.android.billingclient.api.zv_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;

import analytics.EventTracker;
import app.billing5.BillingManager;
import core.AppHolder;
import logging.Logger;
import pay.PayConfig;
import app.storage3.PayAnalytics;
import app.storage3.SecurePrefs;
import strings.StringDecoder;
import text.CharsetHolder;

import java.nio.charset.Charset;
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

/**
 * Implements three unrelated callbacks, and the two fields mean something different for each. Only
 * construct it with the pair the target callback casts: AtomicReference and String, BillingManager
 * and Activity, or EventTime and Exception.
 */
public final class PurchaseFlowLauncher implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, ProductDetailsResponseListener {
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
        // The completer is published through the holder so the caller can resolve the future
        // later. The returned string is only a debug label for the future.
        atomicReference.set(completer);
        return str + "-cancellation";
    }

    @Override
    public final void g(BillingResult it, ArrayList list) {
        try {
            BillingManager billingManager = (BillingManager) this.holder;
            Activity activity = (Activity) this.argument;
            Logger.Tag tag = BillingManager.LOG_TAG;
            // A purchase is only launched when the product query returned code 0 and at least one
            // product. Every other result falls through to the error report below.
            if (it.g == 0 && !list.isEmpty()) {
                String rawAccountId = TextJoin.join(billingManager.appId, "_", billingManager.userId);
                SecurePrefs.EncryptedPreferences encryptedPreferences = SecurePrefs.instance;
                String key;
                // A missing preference store or a null stored value both fall back to an empty
                // key. The same fallback applies to the IV below.
                if (encryptedPreferences == null || (key = encryptedPreferences.getString("gp".concat("_pay_key"), "")) == null) {
                    key = "";
                }
                SecurePrefs.EncryptedPreferences encryptedPreferences2 = SecurePrefs.instance;
                String iv;
                if (encryptedPreferences2 == null || (iv = encryptedPreferences2.getString("gp".concat("_pay_iv"), "")) == null) {
                    iv = "";
                }
                Charset charset = CharsetHolder.DEFAULT;
                // The key and IV are used as raw bytes of the stored strings. Their byte lengths
                // must fit what the cipher accepts, or init throws and the outer catch rethrows
                // it.
                byte[] keyBytes = key.getBytes(charset);
                byte[] ivBytes = iv.getBytes(charset);
                Cipher cipher = Cipher.getInstance(StringDecoder.decode("S/CBC/PKCS5PaddingAE"));
                cipher.init(1, new SecretKeySpec(keyBytes, StringDecoder.decode("SAE")), new IvParameterSpec(ivBytes));
                byte[] bytes = rawAccountId.getBytes(Charset.forName(StringDecoder.decode("f-8ut")));
                // Flag 2 is Base64.NO_WRAP, so the account id carries no line breaks when passed
                // as an extra.
                String obfuscatedId = Base64.encodeToString(cipher.doFinal(bytes), 2);
                ArrayList prodItemList = new ArrayList<>();
                BillingFlowParams.ProductDetailsParams.Builder productItemParamsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                // Only the first queried product is purchased. Any further entries in list are
                // ignored.
                ProductDetails productDetails = (ProductDetails) list.get(0);
                productItemParamsBuilder.g = productDetails;
                if (productDetails.g() != null) {
                    productDetails.g().getClass();
                    String token = productDetails.g().b2;
                    if (token != null) {
                        productItemParamsBuilder.T = token;
                    }
                }
                zzaa.zzc(productItemParamsBuilder.g, "ProductDetails is required for constructing ProductDetailsParams.");
                // A product with subscription offers needs an offer token. Without one, the check
                // throws before any flow starts.
                if (productItemParamsBuilder.g.gp != null) {
                    zzaa.zzc(productItemParamsBuilder.T, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                prodItemList.add(new BillingFlowParams.ProductDetailsParams(productItemParamsBuilder));
                ArrayList list2 = new ArrayList<>(prodItemList);
                // This is always true here because exactly one entry was added above. The type and
                // package checks below therefore compare the single item only with itself.
                boolean productParamsUpdated = !list2.isEmpty();
                if (!productParamsUpdated) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                BillingFlowParams.ProductDetailsParams productDetailsParams = (BillingFlowParams.ProductDetailsParams) list2.get(0);
                for (int i2 = 0; i2 < list2.size(); i2++) {
                    BillingFlowParams.ProductDetailsParams productParams = (BillingFlowParams.ProductDetailsParams) list2.get(i2);
                    if (productParams == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (i2 != 0) {
                        ProductDetails nProductDetails = productParams.g;
                        if (!nProductDetails.d1.equals(productDetailsParams.g.d1) && !nProductDetails.d1.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                }
                String packageName = productDetailsParams.g.T.optString("packageName");
                for (BillingFlowParams.ProductDetailsParams detailsParams : (ArrayList<BillingFlowParams.ProductDetailsParams>) list2) {
                    if (!productDetailsParams.g.d1.equals("play_pass_subs") && !detailsParams.g.d1.equals("play_pass_subs")
                            && !packageName.equals(detailsParams.g.T.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }
                BillingFlowParams billingFlowParams = new BillingFlowParams();
                // This is true only when the first product carries a non-empty package name.
                // Setting it counts as an extra param, which later requires the client flag iD.
                billingFlowParams.g = productParamsUpdated && !((BillingFlowParams.ProductDetailsParams) list2.get(0)).g.T.optString("packageName").isEmpty();
                billingFlowParams.T = obfuscatedId;
                billingFlowParams.b2 = null;
                // Both sides test null, so this is always 0 and the old-SKU/external-id conflict
                // check never throws.
                int hasOldSkuInfo = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (hasOldSkuInfo != 0 && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                BillingFlowParams.SubscriptionUpdateParams prorationParamsBuilder = new BillingFlowParams.SubscriptionUpdateParams();
                prorationParamsBuilder.g = null;
                prorationParamsBuilder.b2 = 0;
                prorationParamsBuilder.T = null;
                billingFlowParams.d1 = prorationParamsBuilder;
                billingFlowParams.bo = new ArrayList<>();
                billingFlowParams.eq = false;
                billingFlowParams.Y = zzai.zzj(list2);
                Logger.info(tag, "launch billing flow. accountId = ".concat(obfuscatedId));
                int analyticsCode = PayAnalytics.DEFAULT_CODE;
                String userId = billingManager.userId;
                String appId = billingManager.appId;
                PayConfig payConfig = billingManager.payConfig;
                EventTracker tracker = EventTracker.getInstance();
                Application application = AppHolder.application();
                // The event params below are key/value pairs at even/odd indexes, 18 slots for 9
                // pairs. Every null value is replaced with the decoded empty string so the tracker
                // never receives null.
                String eventName = StringDecoder.decode("lling_launch_flowbi");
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
                if (payConfig == null || (localOrderNo = payConfig.getLocalOrderNo()) == null) {
                    localOrderNo = StringDecoder.decode("");
                }
                eventParams[7] = localOrderNo;
                eventParams[8] = StringDecoder.decode("der_idor");
                String remoteOrderNo;
                if (payConfig == null || (remoteOrderNo = payConfig.getRemoteOrderNo()) == null) {
                    remoteOrderNo = StringDecoder.decode("");
                }
                eventParams[9] = remoteOrderNo;
                eventParams[10] = StringDecoder.decode("oduct_idpr");
                String itemId;
                if (payConfig == null || (itemId = payConfig.getItemId()) == null) {
                    itemId = StringDecoder.decode("");
                }
                eventParams[11] = itemId;
                eventParams[12] = StringDecoder.decode("u_typesk");
                String itemType;
                if (payConfig == null || (itemType = payConfig.getItemType()) == null) {
                    itemType = StringDecoder.decode("");
                }
                eventParams[13] = itemType;
                eventParams[14] = StringDecoder.decode("ountam");
                String price;
                if (payConfig == null || (price = payConfig.getPrice()) == null) {
                    price = StringDecoder.decode("");
                }
                eventParams[15] = price;
                eventParams[16] = StringDecoder.decode("itun");
                String priceUnit;
                if (payConfig == null || (priceUnit = payConfig.getPriceUnit()) == null) {
                    priceUnit = StringDecoder.decode("");
                }
                eventParams[17] = priceUnit;
                // The launch event is tracked before the client state checks. It is recorded even
                // when the flow then fails.
                tracker.track(application, eventName, userId, eventParams);
                BillingClient billingClient = billingManager.billingClient;
                // No connection service means the client is not set up. Only a code-12 result is
                // logged, and no result reaches the listener.
                if (billingClient.f4 != null && billingClient.f4.T != null) {
                    if (!billingClient.pX()) {
                        BillingResult result = qw.dG;
                        billingClient.uJ(sl.g(2, 2, result));
                        billingClient.sl(result);
                    } else {
                        ArrayList arrayList = new ArrayList<>();
                        arrayList.addAll(billingFlowParams.bo);
                        List list3 = billingFlowParams.Y;
                        // No SkuDetails are ever added to bo, so skuDetails is always null here.
                        // The throw-null branches that depend on it are never reached.
                        SkuDetails skuDetails = (SkuDetails) zzan.zza(arrayList, null);
                        BillingFlowParams.ProductDetailsParams firstProductParams = (BillingFlowParams.ProductDetailsParams) zzan.zza(list3, null);
                        if (skuDetails != null) {
                            throw null;
                        }
                        ProductDetails details = firstProductParams.g;
                        String productId = details.b2;
                        String productType = details.d1;
                        if (productType.equals("subs") && !billingClient.lA) {
                            zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                            BillingResult errorResult = qw.iN;
                            billingClient.uJ(sl.g(9, 2, errorResult));
                            billingClient.sl(errorResult);
                        } else {
                            BillingFlowParams.SubscriptionUpdateParams prorationParams;
                            if ((billingFlowParams.T != null || billingFlowParams.b2 != null || (prorationParams = billingFlowParams.d1).T != null
                                    || prorationParams.b2 != 0 || billingFlowParams.g || billingFlowParams.eq) && !billingClient.iD) {
                                zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                                BillingResult errorResult = qw.bo;
                                billingClient.uJ(sl.g(18, 2, errorResult));
                                billingClient.sl(errorResult);
                                return;
                            }
                            if (arrayList.size() > 1 && !billingClient.k1) {
                                zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                                BillingResult errorResult = qw.f4;
                                billingClient.uJ(sl.g(19, 2, errorResult));
                                billingClient.sl(errorResult);
                            } else if (!list3.isEmpty() && !billingClient.ne) {
                                zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                BillingResult invalidDetailsErrorResult = qw.lb;
                                billingClient.uJ(sl.g(20, 2, invalidDetailsErrorResult));
                                billingClient.sl(invalidDetailsErrorResult);
                            } else {
                                Future future;
                                int failureCode;
                                // The extras bundle is built only for clients that accept extra
                                // params. Other clients take the plain buy call with failure code
                                // 80.
                                if (billingClient.iD) {
                                    boolean enablePendingPurchases = billingClient.kQ;
                                    billingClient.pC.getClass();
                                    billingClient.pC.getClass();
                                    boolean enableAlternativeBilling = billingClient.sK;
                                    String libraryVersion = billingClient.Y;
                                    Bundle extraParams = new Bundle();
                                    extraParams.putString("playBillingLibraryVersion", libraryVersion);
                                    int prorationMode = billingFlowParams.d1.b2;
                                    if (prorationMode != 0) {
                                        extraParams.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.T)) {
                                        extraParams.putString("accountId", billingFlowParams.T);
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.b2)) {
                                        extraParams.putString("obfuscatedProfileId", billingFlowParams.b2);
                                    }
                                    if (billingFlowParams.eq) {
                                        extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.d1.g)) {
                                        extraParams.putString("oldSkuPurchaseToken", billingFlowParams.d1.g);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.d1.T)) {
                                        extraParams.putString("originalExternalTransactionId", billingFlowParams.d1.T);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("paymentsPurchaseParams", null);
                                    }
                                    if (enablePendingPurchases) {
                                        extraParams.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (enableAlternativeBilling) {
                                        extraParams.putBoolean("enableAlternativeBilling", true);
                                    }
                                    // bo is always empty, so only the ProductDetails branch below
                                    // runs.
                                    if (!arrayList.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator skuIterator = arrayList.iterator();
                                        if (skuIterator.hasNext()) {
                                            ((SkuDetails) skuIterator.next()).getClass();
                                            throw null;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (arrayList.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(arrayList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(arrayList.size() - 1);
                                            if (1 < arrayList.size()) {
                                                ((SkuDetails) arrayList.get(1)).getClass();
                                                throw null;
                                            }
                                            extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    } else {
                                        // Capacity is size-1 because the first product is the
                                        // primary SKU. Only index 1 onward goes into
                                        // additionalSkus.
                                        ArrayList<String> additionalSkus = new ArrayList<>(list3.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(list3.size() - 1);
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerTokens = new ArrayList<>();
                                        ArrayList<String> serializedDocIdList = new ArrayList<>();
                                        for (int index = 0; index < list3.size(); index++) {
                                            BillingFlowParams.ProductDetailsParams itemParams = (BillingFlowParams.ProductDetailsParams) list3.get(index);
                                            ProductDetails itemDetails = itemParams.g;
                                            if (!itemDetails.bo.isEmpty()) {
                                                skuDetailsTokens.add(itemDetails.bo);
                                            }
                                            // An offer token is added even when it is null, so the
                                            // list keeps one entry per product, index-aligned with
                                            // the products.
                                            offerTokens.add(itemParams.T);
                                            if (!TextUtils.isEmpty(itemDetails.eq)) {
                                                serializedDocIdList.add(itemDetails.eq);
                                            }
                                            if (index > 0) {
                                                additionalSkus.add(((BillingFlowParams.ProductDetailsParams) list3.get(index)).g.b2);
                                                additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) list3.get(index)).g.d1);
                                            }
                                        }
                                        extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                        if (!skuDetailsTokens.isEmpty()) {
                                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (!serializedDocIdList.isEmpty()) {
                                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIdList);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // An offer-token list is always present on the ProductDetails
                                    // path. A client without nY fails with code 21 before any
                                    // request is sent.
                                    if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.nY) {
                                        BillingResult errorResult = qw.jc;
                                        billingClient.uJ(sl.g(21, 2, errorResult));
                                        billingClient.sl(errorResult);
                                        return;
                                    }
                                    if (skuDetails != null) {
                                        throw null;
                                    }
                                    int hasPackageName;
                                    if (!TextUtils.isEmpty(firstProductParams.g.T.optString("packageName"))) {
                                        extraParams.putString("skuPackageName", firstProductParams.g.T.optString("packageName"));
                                        hasPackageName = 1;
                                    } else {
                                        hasPackageName = 0;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("accountName", null);
                                    }
                                    Intent activityIntent = activity.getIntent();
                                    if (activityIntent == null) {
                                        zzb.zzk("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                        extraParams.putString("proxyPackage", proxyPackage);
                                        try {
                                            extraParams.putString("proxyPackageVersion",
                                                    billingClient.jc.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            extraParams.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // The highest supported API is chosen: 17 for ProductDetails,
                                    // 15 when a package name was sent, 9 with pending purchases,
                                    // otherwise 6.
                                    int apiVersion = billingClient.ne && !list3.isEmpty() ? 17 : billingClient.pX && hasPackageName != 0 ? 15 : billingClient.kQ ? 9 : 6;
                                    future = billingClient.sK(new jx_2(billingClient, apiVersion, productId, productType, billingFlowParams, extraParams),
                                            5000L, null, billingClient.dR);
                                    failureCode = 78;
                                } else {
                                    future = billingClient.sK(new zv_2(billingClient, productId, productType), 5000L, null,
                                            billingClient.dR);
                                    failureCode = 80;
                                }
                                try {
                                    if (future == null) {
                                        BillingResult errorResult = qw.dG;
                                        billingClient.uJ(sl.g(25, 2, errorResult));
                                        billingClient.sl(errorResult);
                                        return;
                                    }
                                    // The request and the wait each allow 5000 ms. A timeout lands
                                    // in the catch below as code 4.
                                    Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = zzb.zzb(buyBundle, "BillingClient");
                                    String debugMessage = zzb.zzg(buyBundle, "BillingClient");
                                    if (responseCode != 0) {
                                        zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        BillingResult errorResult = qw.g(responseCode, debugMessage);
                                        // A non-null bundle with an error is reported as 23. The
                                        // path-specific failure code (78 or 80) is used only when
                                        // the bundle is null.
                                        billingClient.uJ(sl.g(buyBundle != null ? 23 : failureCode, 2, errorResult));
                                        billingClient.sl(errorResult);
                                        return;
                                    }
                                    // The buy PendingIntent is handed to ProxyBillingActivity,
                                    // which launches it from the caller's activity.
                                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                    intent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent);
                                } catch (TimeoutException | CancellationException e) {
                                    zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                    BillingResult errorResult = qw.gO;
                                    billingClient.uJ(sl.g(4, 2, errorResult));
                                    billingClient.sl(errorResult);
                                    return;
                                } catch (Exception e) {
                                    zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                    BillingResult errorResult = qw.dG;
                                    billingClient.uJ(sl.g(5, 2, errorResult));
                                    billingClient.sl(errorResult);
                                    return;
                                }
                                BillingResult okResult = qw.g;
                            }
                        }
                    }
                } else {
                    billingClient.uJ(sl.g(12, 2, qw.is));
                }
            } else {
                Logger.error(tag, "query sku detail error before purchase. code: " + it.g + " msg: " + it.T);
                billingManager.notifyPayResult(6, ImageUtils.concatMixed("query sku detail error before purchase. code: ", it.g, " msg: ", it.T));
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the cipher are rethrown unchecked, because the callback
            // signature declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.pX((AnalyticsListener.EventTime) this.holder, (Exception) this.argument, (AnalyticsListener) listener);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
