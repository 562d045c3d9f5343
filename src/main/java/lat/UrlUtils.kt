package lat

import android.net.Uri

/**
 * Deep-link helper of the room entrances.
 */
object UrlUtils {
    /**
     * Returns the link with the entrance that opens it added as its "from" query parameter; a
     * blank link comes back as "", a link that cannot be parsed comes back as it is.
     */
    @JvmStatic
    fun buildUrl(url: String?, from: String): String {
        if (url.isNullOrBlank()) return ""
        return try {
            Uri.parse(url).buildUpon().appendQueryParameter("fr" + "om", from).build().toString()
        } catch (e: Exception) {
            url
        }
    }
}
