package app.network9

import kotlin.Lazy
import okhttp3.FormBody

/**
 * Keeps one empty okhttp FormBody, built on the first getFormBody call and reused afterwards.
 */
object FormBodyHolder {
    @JvmStatic
    fun getFormBody(): FormBody {
        return formBodyLazy.value as FormBody
    }

    private val formBodyLazy = lazy(FormBodyHolderFactory)
}
