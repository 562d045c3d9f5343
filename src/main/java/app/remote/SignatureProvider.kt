/*
 * Returns a fixed prefix joined to the version name, loaded once; a null name appends the text
 * null.
 */
package app.remote

import android.content.Context
import config.StringSupplier

class SignatureProvider(context: Context) : StringSupplier {
    val signatureLazy = lazy(SignatureLoader(context))
    override fun get(): String {
        val builder = StringBuilder()
        builder.append("____signature")
        builder.append(signatureLazy.value)
        return builder.toString()
    }
}
