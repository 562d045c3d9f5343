/*
 * Exposes a PaymentActivity receiver as a zero-argument function reference; invoke calls closePage
 * on it and returns Unit, and the reference's name strings are built by rotating substrings.
 */
package app.phoneverify

import kotlin.jvm.internal.FunctionReferenceImpl

class ActionReference(receiver:Any?) : FunctionReferenceImpl(0,receiver, PaymentActivity::class.java,
    "ndleQuitPayha".substring(13 - 2 % 13,13) + "ndleQuitPayha".substring(0 until 13 - 2 % 13)
    ,       "ndleQuitPay()Vha".substring(16 - 2 % 16,16) + "ndleQuitPay()Vha".substring(0 until 16 - 2 % 16)
, 0), Function0<Any?> {
    override fun invoke():Any{
        (this.receiver as PaymentActivity).closePage()
        return Unit
    }
}
