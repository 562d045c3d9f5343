package app.callreport

import app.config13.Logger2
import java.util.concurrent.ConcurrentHashMap

/**
 * Ties a call's channel to its target uid and call tag once the server has given the channel
 * (the wait for the call succeeded), and logs the tie so a call's reports can be matched up.
 */
object CallSessionTracker {

    private const val TAG = "CallSessionTracker"

    /** Target uid and call tag of each channel that has been tagged, by channel id. */
    @JvmField
    val sessions = ConcurrentHashMap<String, Pair<String?, String>>()

    fun sessionTag(channelId: String, targetUid: String?, callTagId: String) {
        sessions[channelId] = Pair(targetUid, callTagId)
        Logger2.logInfo(TAG, "channelId=$channelId, targetUid=$targetUid, callTagId=$callTagId")
    }
}
