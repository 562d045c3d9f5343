package app.follow5

import app.api3.UserApi
import app.config13.Logger2
import app.device.JsonUtils
import app.net9.ApiServiceFactory
import jalsazo.camvideo.live.lib_commons.model.FollowInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.UserProperties
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The other users' profiles as the app knows them: a cache by uid, filled from the user-home API
 * and by whoever saves a user it received. Listeners hear of every saved user.
 */
object UserRepository {
    /** The repository itself, under the name its Java callers read it by. */
    @JvmField
    val instance: UserRepository = this

    @JvmField
    val userCache: MutableMap<String, UserInfo> = ConcurrentHashMap()

    @JvmField
    val listeners: MutableList<UserInfoCallback> = CopyOnWriteArrayList()

    /** The most seconds the server grants the user's calls, as the last call report gave it (max_call_seconds). */
    var maxCallSecond: Int = 0

    /** The cached user, or null when the uid is unknown here. */
    @JvmStatic
    fun getCachedUser(uid: String?): UserInfo? {
        if (uid.isNullOrEmpty()) return null
        return userCache[uid]
    }

    @JvmStatic
    fun getUserProperties(uid: String?): UserProperties? = getCachedUser(uid)

    /** The user as known here, without asking the server. */
    suspend fun getUser(uid: String?): UserInfo? = getCachedUser(uid)

    /** The known user, else the server's. */
    suspend fun getUserOrFetch(uid: String?, entrance: String): UserInfo? =
        getUser(uid) ?: fetchUserInfo(uid, entrance)

    /** Loads the user from the server into the cache. */
    suspend fun loadUser(uid: String?): UserInfo? = fetchUserInfo(uid, "")

    suspend fun fetchUserInfo(uid: String?, entrance: String = ""): UserInfo? =
        fetchUserFromNetwork(uid, entrance)

    /**
     * Asks the user-home API for the user (entrance is the scene the request comes from) and
     * saves what it returns. A failed request or an empty uid gives null; a failure is logged.
     */
    suspend fun fetchUserFromNetwork(uid: String?, entrance: String): UserInfo? {
        if (uid.isNullOrEmpty()) return null
        try {
            val api = ApiServiceFactory.create2(UserApi::class.java, true, true)
            val response = api.getUserHome(uid, entrance, false, false)
            if (response.isSuccess()) {
                val user = response.getData() ?: return null
                saveUserInfo(user)
                return user
            }
        } catch (e: Exception) {
            Logger2.logError("UserRepository", "fetchUserFromNetwork $uid: $e")
        }
        return null
    }

    /** Keeps the user by its uid and tells the listeners; a user without uid is not kept. */
    suspend fun saveUserInfo(user: UserInfo) {
        if (user.uid.isEmpty()) return
        userCache[user.uid] = user
        listeners.forEach { it.onUser(user) }
    }

    /**
     * Keeps the profile of a follow list's user: its profile fields (the JSON form they share with
     * UserInfo) are saved as a user; the relation and rank time stay with the follow rows.
     */
    suspend fun saveFollowInfo(info: FollowInfo) {
        val user = JsonUtils.fromJson(UserInfo::class.java, JsonUtils.toJson(info)) as? UserInfo ?: return
        saveUserInfo(user)
    }
}
