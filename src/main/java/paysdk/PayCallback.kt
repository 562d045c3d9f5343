package paysdk

import com.renvero.yapsdk.yap.model.TranError

/**
 * How the native pay screen ended for an order (PayManager's result listener, called from its
 * activity result): paid, failed with the SDK's error, cancelled, or left with the back key.
 */
interface PayCallback {
    fun onSuccess(orderId: String?)

    fun onFailure(error: TranError, orderId: String?)

    fun onCancel(orderId: String?)

    fun onBackPressed(orderId: String?)
}
