package urls

import android.net.Uri

/**
 * Link helper of the web entrances.
 */
object UrlUtils {
    /** Returns the link with key=value added to its query. */
    @JvmStatic
    fun appendQueryParam(url: String, key: String, value: String): String =
        Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString()
}
