package jalrinia

import activityresult.EventChannel
import support.GetRecommendTitleListRequest

object JalriniaConfig {

    data class JalriNiaCredentials(
        val datasetID: String,
        val jalriNiaURL: String,
        val accessKey: String
    )

    /**
     * Stays null until configure runs; only this object can set it.
     */
    var credentials: JalriNiaCredentials? = null
        private set

    /**
     * Becomes a new empty list on each configure, dropping earlier entries.
     */
    var datasetList: List<Map<String, Any>>? = null
        private set

    var configCount = 0

    @JvmStatic
    fun configure(datasetID: String, url: String, accessKey: String) {
        val logger = GetRecommendTitleListRequest.Companion
        val behavior = EventChannel.REQUESTS
        // Moves the last two characters of the literal to the front.
        val tag = "PITransformerWebRequestsCA".substring(24, 26) + "PITransformerWebRequestsCA".substring(0, 24)
        // Same rotation: the two characters at 80..81 go ahead of the first 80.
        val message = "\nJalrinia Configured: \n================\ndatasetID: %s\nurl: %s\naccessKey: %s\n\n \n".substring(80, 82) +
            "\nJalrinia Configured: \n================\ndatasetID: %s\nurl: %s\naccessKey: %s\n\n \n".substring(0, 80)
        com.facebook.FacebookSdk.dG()
        // Replaces any earlier credentials, so the last configure call wins.
        credentials = JalriNiaCredentials(datasetID, url, accessKey)
        datasetList = ArrayList()
    }

    /**
     * Responses with these status codes count as success.
     */
    @JvmField
    val successCodes: HashSet<Int> = hashSetOf(
        200,
        202
    )

    /**
     * Responses with these codes (overloaded, gateway timeout, too many requests) may be retried.
     */
    @JvmField
    val retryCodes: HashSet<Int> = hashSetOf(
        503, 504,
        429
    )
}
