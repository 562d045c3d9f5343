/*
 * Serves two callers, depending on what the constructor receives. As a future resolver it gets an
 * AtomicReference and a String tag. As an acknowledge listener it gets a BillingManager and a
 * Purchase. On a successful acknowledgement it reports an analytics event, resets the manager's
 * shared pendingCount and sends the purchase to the server. On failure it calls
 * acknowledgePurchase again until the count reaches three, then reports the failure and notifies
 * result code 6.
 */
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import app.billing5.BillingManager;
import PayLibrary.Logger;
import app.storage3.PayAnalytics;
import strings.StringDecoder;

import java.util.concurrent.atomic.AtomicReference;

public final class AcknowledgeCallback implements CallbackToFutureAdapter.Resolver, AcknowledgePurchaseResponseListener {
    /**
     * Holds the AtomicReference in the resolver role or the BillingManager in the listener role,
     * and each method casts it to the type it expects.
     */
    public final Object manager;
    public final Object purchase;

    public AcknowledgeCallback(Object obj, Object obj2) {
        this.manager = obj;
        this.purchase = obj2;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicReference atomicReference = (AtomicReference) this.manager;
        String str = (String) this.purchase;
        // Storing the completer lets the holder of the reference finish the future later, and the
        // returned tag plus "-status" becomes the future's debug label.
        atomicReference.set(completer);
        return str + "-status";
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult ccVar) {
        BillingManager billingManager = (BillingManager) this.manager;
        Purchase purchase = (Purchase) this.purchase;
        Logger.LogTag tag = BillingManager.LOG_TAG;
        // Response code 0 is the billing library's OK code.
        if (ccVar.getResponseCode() == 0) {
            int i2 = PayAnalytics.DEFAULT_CODE;
            PayAnalytics.EventReporter.reportPurchase(billingManager.userId, billingManager.appId, StringDecoder.decode("lling_acknowledge_sucbi"), billingManager.payConfig, (String) purchase.getProducts().get(0), purchase.getPurchaseToken(), billingManager.productType((String) purchase.getProducts().get(0)), StringDecoder.decode(""), StringDecoder.decode(""));
            // Resetting the manager-wide counter lets the next purchase start with a full set of
            // retries.
            billingManager.pendingCount = 0;
            billingManager.sendPurchaseInfoToServer(purchase);
            return;
        }
        // With the count starting at 0, the first failure makes it 1 and the second makes it 2,
        // and each of these retries. The third failure makes it 3, which stops retrying, so there
        // are three acknowledge calls in all.
        int attempts = ++billingManager.pendingCount;
        if (attempts < 3) {
            Logger.error(tag, "acknowledging fail and retry, code: " + ccVar.getResponseCode() + " msg: " + ccVar.getDebugMessage());
            billingManager.acknowledgePurchase(purchase);
            return;
        }
        billingManager.pendingCount = 0;
        Logger.error(tag, "acknowledging fail, code: " + ccVar.getResponseCode() + " msg: " + ccVar.getDebugMessage());
        int i4 = PayAnalytics.DEFAULT_CODE;
        PayAnalytics.EventReporter.reportPurchase(billingManager.userId, billingManager.appId, "bi".concat("lling_acknowledge_fail"), billingManager.payConfig, (String) purchase.getProducts().get(0), purchase.getPurchaseToken(), billingManager.productType((String) purchase.getProducts().get(0)), String.valueOf(ccVar.getResponseCode()), ccVar.getDebugMessage());
        billingManager.notifyPayResult(6, ImageUtils.concatMixed("acknowledging fail, code: ", ccVar.getResponseCode(), " msg: ", ccVar.getDebugMessage()));
    }
}
