/*
 * Builds the empty okhttp FormBody that FormBodyHolder's lazy returns.
 */
package app.network9

import okhttp3.FormBody

internal object FormBodyHolderFactory : Function0<Any> {
    override fun invoke(): Any {
        return FormBody.Builder().build()
    }
}
