/*
 * Keeps an in-memory list of blocked users, backed by a local database table and a remote block
 * endpoint, and tells registered callbacks when it changes. onCreate creates a main-thread scope
 * and loads the list from the database. blockUser needs that scope to run its network call.
 * Lookups go through syncBlockList, which reads the database only while the list is empty. Each
 * notification gives each callback its own copy of the list, so callbacks never hold the shared
 * ArrayList.
 */
package app.follow5

import androidx.lifecycle.LifecycleOwner
import app.analytics4.EventLogger
import app.api3.UserApi2
import app.base3.LifecycleCallbacks
import app.config13.ActivityStack
import app.config13.Logger2 as Log2
import app.main.activity.MainActivity
import app.net9.ApiServiceFactory
import app.recent2.RecentContactCache
import app.validation.Validation
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase
import jalsazo.camvideo.live.lib_commons.model.BlockInfo
import jalsazo.camvideo.live.lib_commons.model.BlockInfoKt
import java.util.concurrent.CopyOnWriteArrayList

object BlockListManager : LifecycleCallbacks {

    val observers = CopyOnWriteArrayList<StringListCallback>()
    var scope: CoroutineScope? = null
    val listeners = CopyOnWriteArrayList<ListChangeListener>()
    /**
     * Ordered newest block first, because blockUser inserts at index 0. queryBlockList and
     * blockUser change it without any locking.
     */
    val blockedUsers = ArrayList<BlockInfo>()

    fun notifyObservers(error: String, isSuccess: Boolean) {
        // A new copy is built for each observer, so one observer's changes are not seen by the
        // others.
        observers.forEach { it.onRemoved(error, ArrayList(blockedUsers), isSuccess) }
    }

    @JvmStatic
    fun notifyListeners(success: Boolean, failed: Boolean, stuErr: Boolean, isListEmpty: Boolean, scErr: String) {
        listeners.forEach { it.onListChanged(ArrayList(blockedUsers), success, failed, stuErr, isListEmpty, scErr) }
    }

    fun notifyObserverChange(msg: String, isUnblock: Boolean) {
        observers.forEach { it.onAdded(msg, ArrayList(blockedUsers), isUnblock) }
    }

    /**
     * Runs syncBlockList first, so an empty list is loaded from the database and listeners are
     * notified before the search.
     */
    suspend fun findBlockInfo(uid: String): BlockInfo? {
        syncBlockList()
        return blockedUsers.firstOrNull { it.uid == uid }
    }

    suspend fun syncBlockList() {
        // Once the list holds any entry, the database is not read again here.
        if (blockedUsers.isEmpty()) queryBlockList()
        // Listeners get these fixed flags whether or not the query ran or found anything.
        notifyListeners(false, true, true, true, "")
    }

    suspend fun blockUser(uid: String) {
        val existing = findBlockInfo(uid)
        // The user is already blocked, so the remote call is skipped. The P2P recent contact is
        // still removed and observers get a success notification.
        if (existing != null) {
            RecentContactCache.getMsgService()?.deleteRecentContact2(uid, SessionTypeEnum.P2P)
            notifyObserverChange("", true)
            return
        }
        // The request runs asynchronously, so blockUser returns before it finishes. If scope is
        // null (before onCreate or after onDestroy), nothing is launched and no observer is
        // called.
        scope?.launch {
            try {
                val api = ApiServiceFactory.create2(
                    UserApi2::class.java, true, true
                )
                val resp = api.blockUser(uid)
                if (!resp.isSuccess()) {
                    notifyObserverChange(resp.getMsg() ?: "", false)
                    return@launch
                }

                // The event name and the parameter key are each joined from two substrings of a
                // literal.
                EventLogger("ock_user_sucbl".substring(12, 14) + "ock_user_sucbl".substring(0, 12))
                    .apply { putParam("rget_uidta".substring(8, 10) + "rget_uidta".substring(0, 8), uid) }
                    .report()

                // If the user can't be loaded, observers get a failure, but only after the server
                // call has already succeeded.
                val userInfo = UserRepository.getUser(uid) ?: run {
                    notifyObserverChange("er not existus".substring(12, 14) + "er not existus".substring(0, 12), false)
                    return@launch
                }

                val blockInfo = BlockInfoKt.toBlockInfo(userInfo)
                // Removing any existing entry before inserting at 0 keeps one entry per uid. For
                // example, blocking A again in [B, A] gives [A, B].
                val idx = blockedUsers.indexOfFirst { it.uid == uid }
                if (idx >= 0) blockedUsers.removeAt(idx)
                blockedUsers.add(0, blockInfo)

                val dao = DatingDataBase.getInstance().getMusicDao()!!
                // A failed database write is only logged. The in-memory list keeps the new entry
                // and observers still get success.
                try {
                    dao.insertAll(arrayOf(blockInfo.toDBInfo()))
                } catch (e: Exception) {
                    app.config13.Logger2.logError(
                        "ockRepositoryBl".substring(13, 15) + "ockRepositoryBl".substring(0, 13),
                        "ock insert error: bl".substring(18, 20) + "ock insert error: bl".substring(0, 18) + e
                    )
                }

                RecentContactCache.getMsgService()?.deleteRecentContact2(uid, SessionTypeEnum.P2P)
                notifyObserverChange("", true)
            } catch (e: Exception) {
                notifyObserverChange(e.message ?: "", false)
            }
        }
    }

    suspend fun queryBlockList(): ArrayList<BlockInfo> {
        val dao = DatingDataBase.getInstance().getMusicDao()!!
        try {
            // A null result leaves the current list unchanged. Otherwise the list is replaced as a
            // whole.
            dao.getBlockList()?.let {
                blockedUsers.clear()
                blockedUsers.addAll(it)
            }
        } catch (e: Exception) {
            Validation.TagValidator.logError(
                StringBuilder().apply {
                    append("tBlockUsers error: ge".substring(19, 21))
                    append("tBlockUsers error: ge".substring(0, 19))
                },
                e,
                "ockRepositoryBl".substring(13, 15) + "ockRepositoryBl".substring(0, 13)
            )
        }
        // Returns the shared list itself, not a copy.
        return blockedUsers
    }

    override fun onCreate() {
        // Uses the Main dispatcher, so coroutines launched here, including blockUser's, run on the
        // main thread.
        scope = CoroutineScope(Dispatchers.Main)
        scope?.launch {
            queryBlockList()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The scope stays alive while MainActivity is still in the activity stack.
        if (ActivityStack.findActivity(MainActivity::class.java) != null) return
        scope?.coroutineContext?.cancel()
        // Clearing scope means later blockUser calls launch nothing until onCreate runs again.
        scope = null
    }

    override fun onPause() {}
    override fun onResume() {}
    override fun onStart() {}
    override fun onStop() {}
}
