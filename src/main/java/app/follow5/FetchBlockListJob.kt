package app.follow5

import app.api3.UserApi2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.net9.ApiServiceFactory
import app.network9.ApiResponse

/**
 * Loads one page of the block list and merges it into BlockListManager; results and errors go to
 * its listeners.
 */
object FetchBlockListJob {

    suspend fun run(clearAll: Boolean) {
        // With clearAll the first page is fetched from an empty cursor; otherwise the uid of the
        // last local entry is sent as the "after" cursor, or empty when the local list is empty.
        val after: String = if (clearAll) {
            ""
        } else {
            val blockList = BlockListManager.blockedUsers
            if (blockList.isNotEmpty()) blockList[blockList.size - 1].uid.orEmpty() else ""
        }
        try {
            val api = ApiServiceFactory.create2(UserApi2::class.java, true, true)
            // Page size is fixed at 20.
            val response = api.getBlockList(20, after)
            if (!response.isSuccess) {
                val item: ApiResponse<*> = response
                BlockListManager.notifyListeners(false, clearAll, false, false, item.msg.orEmpty())
                return
            }
            val data = response.data
            if (clearAll) {
                val blockList = BlockListManager.blockedUsers
                // Replacing the list: local entries are dropped before the new page is added, so
                // no duplicates are checked.
                blockList.clear()
            } else {
                // Drop entries that are already in the local list
                val iterator = data.iterator()
                // Removes entries from the response's own list, so data must be mutable; equality
                // uses the user type's equals.
                while (iterator.hasNext()) {
                    val user = iterator.next()
                    val existingUsers = BlockListManager.blockedUsers
                    if (existingUsers.contains(user)) {
                        iterator.remove()
                    }
                }
            }

            val resultList = data.toTypedArray()
            // A separate array is handed to the coroutine, so later changes to data cannot reach
            // it.
            val resultListLocal = resultList.copyOf()
            // If scope is null nothing is added and no listener is told of success.
            BlockListManager.scope?.launch(block = BlockListSaver(resultListLocal, clearAll, null) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            BlockListManager.notifyListeners(false, clearAll, false, false, e.message.orEmpty())
        }
    }
}
