package app.payview

/**
 * The pay screen that started a payment: the pay service (PayOrderCallback) tells it how the
 * payment ended, cancelled, failed or done with the order id.
 */
interface PayViewCallback {
    fun onPayCancel()

    fun onPayError()

    fun onPayDone(orderId: String)
}
