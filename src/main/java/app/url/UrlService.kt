package app.url

/**
 * Hands out the app's configured web addresses by key; key 1 is the promotion page that the chat
 * section's promotion entry opens.
 */
interface UrlService {
    fun getUrl(key: Int): String
}
