package pay.flow;

import com.base.paysdk.pay.model.IndexedName;

/**
 * How a pay channel (the Google Play billing flow) tells its pay process the outcome of one order:
 * a result with its code and message, an error (the user cancelled, the server refused), or the
 * server's confirmation that the purchase was committed, or that it is pending. The order id may be null when no order
 * config was loaded.
 */
public interface PayListener {
    void onPayResult(IndexedName result, String orderId);

    void onPayError(String orderId);

    void onCommitSuccess(String orderId);

    void onPending(String orderId, String message);
}
