/*
 * Keeps three in-memory follow lists, selected by type 1, 2 or 3, and tells per-type listeners
 * when they change. A list is filled from the local database by loadFollowCache, paged from the
 * server by refreshFollowList, and edited in place when a user is followed or unfollowed, with
 * those edits also saved to the database. All background work runs on the shared scope, which
 * onCreate creates and onDestroy cancels unless MainActivity is still open. launchFollowAction
 * creates a new scope when none exists, so a follow request can still be sent after onDestroy.
 */
package app.follow5

import androidx.lifecycle.LifecycleOwner
import app.api3.UserApi2
import app.config13.ActivityStack
import app.config13.Logger2
import app.flags.StringAppender
import app.base3.LifecycleCallbacks
import app.main.activity.MainActivity
import app.media.CrashReportUploader
import app.net9.ApiServiceFactory
import app.util.TagValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase
import jalsazo.camvideo.live.lib_commons.model.FollowInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.FollowInfoKt

object FollowCache : LifecycleCallbacks {

    /**
     * Shared IO scope. While it is null, loadFollowCache and refreshFollowList launch nothing.
     */
    var scope: CoroutineScope? = null
    // Set while a cache load is running so that only one load runs at a time
    private var partProgress = false
    var followCallback: FollowListener? = null
    /**
     * Receives the whole logMessages list after each addLogMessage call.
     */
    var logListener: ListCallback? = null
    /**
     * The cache lists are returned directly by getFollowList and changed in place, so callers and
     * listeners hold the live instance rather than a copy.
     */
    private val followedCache = ArrayList<FollowInfo>()
    private val followingCache = ArrayList<FollowInfo>()
    private val friendCache = ArrayList<FollowInfo>()
    /**
     * Listeners for each type. onDestroy clears these three lists but not the others.
     */
    val followedListeners = ArrayList<FollowListener>()
    val followingListeners = ArrayList<FollowListener>()
    val friendListeners = ArrayList<FollowListener>()
    /**
     * Told of refreshFollowList failures, together with the isRefresh flag of that call.
     */
    val errorListeners = ArrayList<ReportSink>()
    /**
     * Told of launchFollowAction failures through reportError.
     */
    @JvmField val updateListeners = ArrayList<ReportSink>()
    val followChangeListeners = ArrayList<FollowListener>()
    /**
     * Nothing here removes entries; addLogMessage only appends.
     */
    val logMessages = ArrayList<String>()
    /** Users just followed, kept until the follow list is reloaded; usersListener is told of changes. */
    @JvmField
    val pendingUsers = ArrayList<UserInfo>()
    @JvmField
    var usersListener: UserListCallback? = null

    override fun onCreate() {
        // A new scope replaces the field, and the first load fills the type 2 list.
        // loadFollowCache launches its own coroutine, so this outer launch only wraps the call.
        val scope = CoroutineScope(Dispatchers.IO)
        this.scope = scope
        scope.launch {
            loadFollowCache(2)
        }
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Keep the cache alive while the main screen is still open
        if (ActivityStack.findActivity(MainActivity::class.java) != null) {
            return
        }

        // Cancelling stops running loads and refreshes. Setting scope to null makes later loads
        // and refreshes no-ops until onCreate or launchFollowAction sets a scope again. The cached
        // lists are kept.
        scope?.coroutineContext?.cancel()
        scope = null
        followedListeners.clear()
        followingListeners.clear()
        friendListeners.clear()
    }

    internal fun addLogMessage(message: String) {
        logMessages.add(message)
        logListener?.onResult(logMessages)
    }

    fun reportError(listeners: ArrayList<ReportSink>, message: String) {
        Logger2.logError("" + "llowInfoRepository", "" + "-follow error msg=" + message)
        // Each listener gets the same message. An empty string stands in when no message was
        // available.
        listeners.forEach { it.onError(message) }
    }

    /**
     * Generates Java overloads, so Java callers can leave out the trailing defaulted arguments.
     */
    @JvmOverloads
    fun launchFollowAction(
        targetUid: String,
        likeScene: String = "",
        aid: String = "",
        roomId: String = "",
        onResult: (Boolean) -> Unit = {}
    ) {
        if (scope == null) {
            scope = CoroutineScope(Dispatchers.IO)
        }
        scope?.launch {
            try {
                val response = ApiServiceFactory.create2(UserApi2::class.java, true, true)
                    .followUser(targetUid, aid, roomId, likeScene)
                // onResult runs on the IO thread. On success it is the only callback. On an
                // unsuccessful response, onResult(false) comes first and then updateListeners get
                // the message. On an exception, updateListeners are told first and then
                // onResult(false) is called.
                onResult(response.isSuccess())
                if (!response.isSuccess()) {
                    reportError(updateListeners, response.getMsg() ?: "")
                }
            } catch (e: Exception) {
                reportError(updateListeners, e.message ?: "")
                onResult(false)
            }
        }
    }

    fun notifyListeners(
        list: List<FollowInfo>,
        listeners: ArrayList<FollowListener>,
        shouldNotifyError: Boolean,
        shouldNotifyData: Boolean
    ) {
        // The two flags are passed through unchanged. Database loads send (false, true); network
        // pages send (false, false).
        listeners.forEach {
            it.onFollowsChanged(list, shouldNotifyError, shouldNotifyData)
        }
    }

    fun loadFollowCache(type: Int) {
        // A call made while a load is running is dropped, not queued. For example,
        // loadFollowCache(1) made during onCreate's type 2 load does nothing.
        if (partProgress) return
        partProgress = true

        scope?.launch {
            // Requires the database holder and its DAO to be initialised; the double-bang throws
            // otherwise.
            val dao = DatingDataBase.DatabaseHolder.instance!!.getUserInfoDao()!!
            when (type) {
                1 -> {
                    // The cache is cleared before the query. If the query fails, listeners are
                    // still notified, but with an empty list.
                    followingCache.clear()
                    val list = try {
                        dao.getFollowingList()
                    } catch (e: Exception) {
                        val tag = "llowInfoRepositoryFo".substring(18, 20) + "llowInfoRepositoryFo".substring(0, 18)
                        val builder = StringBuilder()
                        StringAppender.appendRange(
                            "tFollowingUsers error: ge",
                            23,
                            25,
                            "tFollowingUsers error: ge".substring(0, 23),
                            builder
                        )
                        // Logs the caught exception with the built message and tag. The null
                        // result below leaves the cache empty.
                        TagValidator.logError(builder, e, tag)
                        null
                    }
                    if (list != null) {
                        // Each type uses its own comparator: A for type 1, C for type 2 and B for
                        // type 3.
                        followingCache.addAll(list.sortedWith(FollowRankTimeComparatorA()))
                    }
                    notifyListeners(followingCache, followingListeners, false, true)
                }
                2 -> {
                    followedCache.clear()
                    val list = try {
                        dao.getFollowerList()
                    } catch (e: Exception) {
                        val tag = "llowInfoRepositoryFo".substring(18, 20) + "llowInfoRepositoryFo".substring(0, 18)
                        val builder = StringBuilder()
                        StringAppender.appendRange(
                            "tFollowedUsers error: ge",
                            22,
                            24,
                            "tFollowedUsers error: ge".substring(0, 22),
                            builder
                        )
                        TagValidator.logError(builder, e, tag)
                        null
                    }
                    if (list != null) {
                        followedCache.addAll(list.sortedWith(FollowRankTimeComparatorC()))
                    }
                    notifyListeners(followedCache, followedListeners, false, true)
                }
                3 -> {
                    friendCache.clear()
                    val list = try {
                        dao.getFollowList()
                    } catch (e: Exception) {
                        val tag = "llowInfoRepositoryFo".substring(18, 20) + "llowInfoRepositoryFo".substring(0, 18)
                        val builder = StringBuilder()
                        StringAppender.appendRange(
                            "tFriendUsers error: ge",
                            20,
                            22,
                            "tFriendUsers error: ge".substring(0, 20),
                            builder
                        )
                        TagValidator.logError(builder, e, tag)
                        null
                    }
                    if (list != null) {
                        friendCache.addAll(list.sortedWith(FollowRankTimeComparatorB()))
                    }
                    notifyListeners(friendCache, friendListeners, false, true)
                }
                else -> {
                }
            }
            // The flag is reset only at the end of the coroutine, so the guard covers the whole
            // query and the notification. An unknown type just resets it.
            partProgress = false
        }
    }

    internal fun getFirstUid(list: ArrayList<FollowInfo>): String {
        // Returns "" when the list is empty or the first entry has a null uid. For example, an
        // empty cache gives "".
        return if (list.isNotEmpty()) list.first().uid ?: "" else ""
    }

    @JvmStatic
    fun getFollowList(type: Int): ArrayList<FollowInfo> {
        // Any type other than 1 or 2 maps to the friend cache. getListenersByType uses the same
        // mapping.
        return when (type) {
            1 -> followingCache
            2 -> followedCache
            else -> friendCache
        }
    }

    fun getListenersByType(type: Int): ArrayList<FollowListener> {
        return when (type) {
            1 -> followingListeners
            2 -> followedListeners
            else -> friendListeners
        }
    }

    fun refreshFollowList(type: Int, isRefresh: Boolean) {
        scope?.launch {
            // Creating the API is inside the try, so its failures also reach errorListeners.
            val api = ApiServiceFactory.create2(UserApi2::class.java, true, true)
            try {
                // Paging continues from a uid already in the cache unless this is a refresh
                val lastUid = if (isRefresh) "" else getFirstUid(
                    when (type) {
                        1 -> followingCache
                        2 -> followedCache
                        else -> friendCache
                    }
                )
                val response = when (type) {
                    1 -> api.getFollowingList(20, lastUid)
                    2 -> api.getFollowerList(20, lastUid)
                    else -> api.getFriendList(20, lastUid)
                }

                // On a failed response the cache is left untouched and no listener for the type is
                // notified.
                if (!response.isSuccess()) {
                    val errorMsg = response.getMsg() ?: ""
                    errorListeners.forEach { it.onEventWithFlag(errorMsg, isRefresh) }
                    return@launch
                }

                val list = getFollowList(type)
                if (isRefresh) {
                    // The cache is emptied before the new page is appended, so it stays empty
                    // until the nested launch below runs.
                    list.clear()
                } else {
                    // Drop entries of the new page that are already cached
                    val iterator = response.getData().iterator()
                    while (iterator.hasNext()) {
                        if (list.contains(iterator.next())) {
                            iterator.remove()
                        }
                    }
                }

                val data = response.getData()
                // Appending happens in a second coroutine on the same scope. If the scope is null
                // by then, the page is silently lost.
                scope?.launch {
                    val followList = getFollowList(type)
                    followList.addAll(data)
                    notifyListeners(followList, getListenersByType(type), false, false)
                }
            } catch (e: Exception) {
                // Catches exceptions from the network call and from the list handling. Only the
                // message, or "", reaches the listeners.
                errorListeners.forEach { it.onEventWithFlag(e.message ?: "", isRefresh) }
            }
        }
    }

    suspend fun updateFollowCache(
        userInfo: UserInfo,
        list: ArrayList<FollowInfo>
    ) {
        // The user becomes a FollowInfo placed at the front of the given list. Any entry with the
        // same uid is removed first, so there is never a duplicate.
        val followInfo = FollowInfoKt.toFollowInfo(userInfo)
        val index = list.indexOfFirst { it.uid == userInfo.uid }
        if (index >= 0) list.removeAt(index)
        list.add(0, followInfo)

        val dao = DatingDataBase.DatabaseHolder.instance!!.getUserInfoDao()!!
        // The branch depends on whether the converted relationship is non-empty.
        if (followInfo.relationship != "") {
            if (followInfo.relationship != "") {
                // The relationship is overwritten, and the friend list (type 3) is reloaded from
                // the server as a refresh, not edited locally.
                followInfo.relationship = "" + "->"
                refreshFollowList(3, true)
            } else {
                val friendList = getFollowList(3)
                val friendIndex = friendList.indexOfFirst { it.uid == userInfo.uid }
                if (friendIndex >= 0) friendList.removeAt(friendIndex)
                friendList.add(0, followInfo)
            }
            val dbInfo = followInfo.toDBInfo()
            try {
                // Database failures are logged through CrashReportUploader and not rethrown, so
                // the in-memory change stays in place.
                dao.insertOrReplaceAll(arrayOf(dbInfo))
            } catch (e: Exception) {
                CrashReportUploader.appendAndLogException(
                    "",
                    "dateFollowCache insertOrReplace error: ",
                    StringBuilder(),
                    e,
                    "" + "llowInfoRepository"
                )
            }
        } else {
            // An empty relationship is set to "<>". The entry is saved and then moved to the front
            // of the friend cache, replacing any entry with the same uid.
            followInfo.relationship = "" + "<>"
            try {
                dao.insertOrReplaceAll(arrayOf(followInfo.toDBInfo()))
            } catch (e: Exception) {
                CrashReportUploader.appendAndLogException(
                    "",
                    "dateFollowCache update error: ",
                    StringBuilder(),
                    e,
                    "" + "llowInfoRepository"
                )
            }
            val friendList = getFollowList(3)
            val friendIndex = friendList.indexOfFirst { it.uid == userInfo.uid }
            if (friendIndex >= 0) friendList.removeAt(friendIndex)
            friendList.add(0, followInfo)
        }
    }

    suspend fun updateUnfollowCache(uid: String, list: ArrayList<FollowInfo>) {
        // The uid is removed from the given list and, independently, from the friend cache. Either
        // list may lack it.
        val index = list.indexOfFirst { it.uid == uid }
        val removed = if (index >= 0) list.removeAt(index) else null

        val friendList = getFollowList(3)
        val friendIndex = friendList.indexOfFirst { it.uid == uid }
        if (friendIndex >= 0) friendList.removeAt(friendIndex)

        val dao = DatingDataBase.DatabaseHolder.instance!!.getUserInfoDao()!!
        // A mutual entry stays in the database with relationship "<-". It is written through
        // insertOrReplaceAll.
        if (removed?.isFollowEachOther() == true) {
            removed.relationship = "" + "<-"
            try {
                dao.insertOrReplaceAll(arrayOf(removed.toDBInfo()))
            } catch (e: Exception) {
                CrashReportUploader.appendAndLogException(
                    "",
                    "dateUnFollowCache update error: ",
                    StringBuilder(),
                    e,
                    "" + "llowInfoRepository"
                )
            }
        } else {
            // A uid missing from the list gets a new FollowInfo. For example, unfollowing "42"
            // when it is not cached passes a blank FollowInfo with uid "42" to dao.insert.
            val followInfo = removed ?: FollowInfo()
            followInfo.uid = uid
            try {
                dao.insert(followInfo.toDBInfo())
            } catch (e: Exception) {
                CrashReportUploader.appendAndLogException(
                    "",
                    "dateUnFollowCache delete error: ",
                    StringBuilder(),
                    e,
                    "" + "llowInfoRepository"
                )
            }
        }
    }
}
