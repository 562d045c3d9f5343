package app.hosts

/**
 * The registry service that names the host which the log uploader asks whether uploads are allowed.
 */
interface HostProvider {
    /** The base URL (ending in "/") that the offline check is sent to. */
    fun baseUrl(): String
}
