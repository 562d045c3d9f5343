package app.request2;

import android.text.TextUtils;

import app.payment.PayController;
import app.payment.PaymentManager;

/**
 * Releases the controller tied to the request key when the presenter is destroyed.
 */
public final class CancellableRequest extends RequestPresenterBase {
    public String requestKey;

    @Override
    public final void onDestroy() {
        // The base class is torn down first, then the controller.
        super.onDestroy();
        String key = this.requestKey;
        // A null or empty key skips the lookup, and an unknown key yields null and is ignored.
        if (!TextUtils.isEmpty(key)) {
            PayController controller = PaymentManager.getController(key);
            if (controller != null) {
                controller.release();
            }
        }
    }

    /**
     * Cancelling the request releases the controller tied to the request key, the same release
     * that destroying the presenter ends with.
     */
    @Override
    public final void cancelRequest() {
        String key = this.requestKey;
        if (!TextUtils.isEmpty(key)) {
            PayController controller = PaymentManager.getController(key);
            if (controller != null) {
                controller.release();
            }
        }
    }
}
