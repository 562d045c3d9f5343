package services

import app.flags2.PayManager

/**
 * Gets the payment side ready before a pay page opens: builds the pay service, which starts the
 * pay SDK the first time (PayManager keeps the SDK's started state for the whole process).
 */
object PayEnvironment {
    @JvmStatic
    fun prepare() {
        PayManager().initPayService()
    }
}
