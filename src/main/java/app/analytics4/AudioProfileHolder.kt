package app.analytics4

/**
 * Hands EventLogger's events to the attribution SDK (Kochava). The SDK's stand-in sends nothing
 * anywhere, so the event stops here.
 */
object AudioProfileHolder {
    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun track(event: String, params: Map<String, String?>) {
    }
}
