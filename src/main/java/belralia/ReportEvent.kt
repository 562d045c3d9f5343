package belralia

import app.belralia.ReportBase

/**
 * Report of a request that the persistent channel's flow control refused (CachedFetcher's
 * ConnectionState.checkAllowed): it names the reason, and the request went to the plain channel.
 */
class ReportEvent(val reason: Type) : ReportBase() {

    /**
     * Why the persistent channel was refused, in the order the checks run.
     */
    enum class Type {
        NOT_CONNECTED,
        TIMEOUT_CONTINUOUS,
        TOO_MANY_REQUEST_NO_RESPONSE,
        CONSUME_TIME_MORE_THAN_INCONSTANT_CONNECTION
    }

    override fun getType(): String = "fl_net_persistent_refused"

    override fun getParams(): Map<String, String> = mapOf(Pair("reason", reason.name.lowercase()))
}
