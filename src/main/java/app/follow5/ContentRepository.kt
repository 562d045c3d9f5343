/*
 * Fetches a user's content items from the remote content service and can narrow them by review
 * status. It returns null instead of throwing on any failure.
 */
package app.follow5

import android.util.Log
import app.api3.ContentService
import app.net9.ApiServiceFactory
import jalsazo.camvideo.live.lib_commons.model.ContentData
import jalsazo.camvideo.live.lib_commons.model.ContentDataList

object ContentRepository {

    suspend fun fetchUserContents(uid: String, onlyUnreviewed: Boolean): List<ContentData>? {
        // An empty uid returns at once, without a request.
        if (uid.isEmpty()) return null
        return try {
            val service = ApiServiceFactory.create2(
                ContentService::class.java, true, true
            )
            // Requests one fixed page with the arguments 0, 1 and 10. No further pages are
            // fetched.
            val resp = service.listContents(uid, 0, 1, 10)
            if (resp.isSuccess()) {
                // If data isn't a ContentDataList, the cast throws and the catch returns null.
                val list = (resp.data as ContentDataList).list
                // A null list is returned as it is, even when filtering is requested.
                if (onlyUnreviewed && list != null) {
                    list.filter { it.reviewStatus == "" }.toMutableList()
                } else {
                    list
                }
            } else {
                // The tag and message are built from substrings of the literals, and the failed
                // response is appended.
                Log.e("bumRepositoryAl".substring(13, 15) + "bumRepositoryAl".substring(0, 13), "questUserContent failed: re".substring(25, 27) + "questUserContent failed: re".substring(0, 25) + resp)
                null
            }
        } catch (e: Exception) {
            Log.e(
                "bumRepositoryAl".substring(13, 15) + "bumRepositoryAl".substring(0, 13),
                StringBuilder().apply {
                    append("questUserContent error: re".substring(24, 26))
                    append("questUserContent error: re".substring(0, 24))
                    append(e)
                }.toString()
            )
            null
        }
    }
}
