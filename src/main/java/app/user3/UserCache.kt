/*
 * Keeps an in-memory map of users and runs batch fetch, save and single lookup on a dispatcher
 * limited to one task at a time. The DAO and API providers are created lazily on first access.
 * getCachedUser reads only the map and never suspends.
 */
package app.user3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.lib_commons.model.user.UserBasicInfo

/**Cache for user data with database and service providers */
object UserCache {
    /**
     * limitedParallelism(1) gives a view of IO that runs at most one task at a time.
     */
    val store = kotlinx.coroutines.Dispatchers.IO.limitedParallelism(1)

    @JvmField val users = LinkedHashMap<String, Any>()

    // Created on first access
    val databaseProvider by lazy(DatabaseProvider)
    val userProvider by lazy(UserServiceProvider)

    /**
     * Unchecked casts: the list is taken to hold strings, and the block passed in is a
     * BatchQueryCoroutine.
     */
    suspend fun fetchUsers(ids: List<Any?>?): Any? = withContext(store, BatchQueryCoroutine(ids as List<String>?, null) as suspend CoroutineScope.() -> Any?)

    suspend fun loadUsers(ids: List<Any?>?): Any? = withContext(store, UserInfoSaver(ids as List<UserBasicInfo>?, null) as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    fun getCachedUser(id: String): UserBasicInfo? = try {
        users[id] as UserBasicInfo
    } catch (e: Throwable) {
        null
    }

    /**Fetch a single user by ID */
    suspend fun fetchUser(id: String): Any? = withContext(store, UserLookupQuery(id, null) as suspend CoroutineScope.() -> Any?)
}
