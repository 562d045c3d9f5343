/*
 * Holds process-wide dataset credentials and a dataset list, and both are set only through
 * configure. It also fixes the HTTP status codes treated as success or retry.
 */
package jalrinia

import com.facebook.LoggingBehavior
import com.facebook.internal.Logger

object JalriniaConfig {

    data class JalriNiaCredentials(
        val datasetID: String,
        val jalriNiaURL: String,
        val accessKey: String
    )

    var credentials: JalriNiaCredentials? = null
        private set

    var datasetList: List<Map<String, Any>>? = null
        private set

    var configCount = 0

    @JvmStatic
    fun configure(datasetID: String, url: String, accessKey: String) {
        val logger = Logger.Companion
        val behavior = LoggingBehavior.REQUESTS
        // The tag and the message format are each built by moving the last two characters of a
        // literal to the front.
        val tag = "PITransformerWebRequestsCA".substring(24, 26) + "PITransformerWebRequestsCA".substring(0, 24)
        val message = "\nJalrinia Configured: \n================\ndatasetID: %s\nurl: %s\naccessKey: %s\n\n \n".substring(80, 82) +
            "\nJalrinia Configured: \n================\ndatasetID: %s\nurl: %s\naccessKey: %s\n\n \n".substring(0, 80)
        // Logs under the REQUESTS logging behaviour, filling the three %s slots in order.
        logger.log(behavior, tag, message, datasetID, url, accessKey)
        credentials = JalriNiaCredentials(datasetID, url, accessKey)
        // Each call replaces the credentials and resets the dataset list to a new empty list.
        datasetList = ArrayList()
    }

    /**
     * Only 200 and 202 are counted here.
     */
    @JvmField
    val successCodes: HashSet<Int> = hashSetOf(
        200,
        202
    )

    /**
     * Contains 503, 504 and 429.
     */
    @JvmField
    val retryCodes: HashSet<Int> = hashSetOf(
        503, 504,
        429
    )
}
