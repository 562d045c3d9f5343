/*
 * Zero-argument factory returning a new IncomingCallInfoFragment on every invoke call.
 */
package app.ref

import app.call.ui2.IncomingCallInfoFragment

object ConstructorRefEA : () -> Any {
    override fun invoke(): Any {
        return IncomingCallInfoFragment()
    }
}
