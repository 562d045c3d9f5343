/*
 * Unblocks a user through UserApi2, then removes the user from BlockListManager's in-memory list,
 * writes a BlockInfo row through the DAO, drops the uid from ReportHelper.reportedIds and notifies
 * observers of success. A failed response or any exception ends with a failure notification that
 * carries the server or exception message.
 */
package app.follow5

import app.api3.UserApi2
import app.config13.Logger2
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase
import jalsazo.camvideo.live.lib_commons.model.BlockInfo
import app.net9.ApiServiceFactory
import app.network9.ApiResponse
import app.dialog4.ReportHelper

object DeleteBlockJob {

    suspend fun run(uid: String) {
        try {
            val api = ApiServiceFactory.create2(UserApi2::class.java, true, true)
            val response = api.unblockUser(uid)
            if (!response.isSuccess) {
                val item: ApiResponse<*> = response
                // A failed response sends the server message, or an empty string, and stops before
                // any local state changes.
                BlockListManager.notifyObservers(item.msg.orEmpty(), false)
                return
            }
            // Remove from in-memory list
            val blockedList = BlockListManager.blockedUsers
            val taskIndex = blockedList.indexOfFirst { it.uid == uid }
            var removedBlock = if (taskIndex >= 0) blockedList.removeAt(taskIndex) else null
            val blockDao = DatingDataBase.getInstance().getMusicDao()
            // When the uid is not in the in-memory list, a new BlockInfo holding only the uid is
            // written.
            val blockInfo = removedBlock?.let { info -> info } ?: BlockInfo().apply { this.uid = uid }
            try {
                // A database error, including a null DAO, is only logged here; the uid is still
                // removed and success is still reported.
                blockDao!!.insert(blockInfo.toDBInfo())
            } catch (e: Exception) {
                Logger2.logError(
                    "ockRepositoryBl".substring(13, 15) + "ockRepositoryBl".substring(0, 13),
                    "block delete error: un".substring(20, 22) + "block delete error: un".substring(0, 20) + e
                )
            }
            ReportHelper.reportedIds.remove(uid)
            BlockListManager.notifyObservers("", true)
        } catch (e: Exception) {
            BlockListManager.notifyObservers(e.message.orEmpty(), false)
        }
    }
}
