/*
 * A base listener whose payment hooks are all empty. A subclass overrides only the hooks it needs,
 * and the rest stay no-ops.
 */
package app.billing5;

import java.util.ArrayList;

public class PayEventListener {

    public String name;

    public void onCancelled() {
    }

    public void onPurchaseResult(String productId, String purchaseJson, boolean isSubscription) {
    }

    public void onPayResult(PurchaseOperation result, String purchase, boolean consumed) {
    }

    public void onProductsLoaded(String amountUnit, ArrayList productList, boolean isSubscription) {
    }

    public void onStatusChanged(PurchaseOperation purchase, int status, boolean responseCode) {
    }
}
