/*
 * Reports a payment's outcome: success with JSON, cancellation, or failure with a TranError and
 * message.
 */
package app.payment.config;

import com.renvero.yapsdk.yap.model.TranError;

public interface PayCallback {

    void onSuccess(String json);

    void onCancel(String any);

    void onFailure(TranError code, String msg);
}
