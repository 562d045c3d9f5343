/*
 * Adapts UserInfoCache to the UI kit's user-info provider interface. The synchronous getters only
 * read what lookupUserInfo can resolve without loading. The async variants run loadUserInfo on the
 * IO dispatcher and deliver results on the main dispatcher through the callback. The callback gets
 * result code 200 on success and -1 otherwise.
 */
package app.user.info

import app.follow5.UserRepository
import com.netease.nim.uikit.api.model.SimpleCallback
import com.netease.nim.uikit.api.model.user.IUserInfoProvider
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NimUserInfoProvider : IUserInfoProvider<UserInfo> {

    override fun getUserInfo(accountId: String?): UserInfo? {
        return UserInfoCache.lookupUserInfo(accountId)
    }

    /**
     * Success is true only when loadUserInfo returned a non-null user; that user, or null, is
     * passed on as is.
     */
    override fun getUserInfoAsync(userId: String?, callback: SimpleCallback<UserInfo>?) {
        GlobalScope.launch(Dispatchers.IO) {
            var userInfo = UserInfoCache.loadUserInfo(userId)
            var success = userInfo != null
            withContext(Dispatchers.Main) {
                callback?.onResult(success,userInfo,if(success)200 else -1)
            }
        }
    }

    override fun getUserInfo(accounts: MutableList<String>?): List<UserInfo?> {
        // The list must be non-null, since the !! throws otherwise; the output keeps the input
        // order and length, with null for each id lookupUserInfo cannot resolve.
        val userInfoList = ArrayList<UserInfo?>(accounts!!.size)
        for(accountId in accounts)
            userInfoList.add(UserInfoCache.lookupUserInfo(accountId))
        return userInfoList
    }

    override fun getUserInfoAsync(
        userIds: MutableList<String>, callback: SimpleCallback<List<UserInfo?>>?
    ) {
        // Ids are loaded one after another; a single miss turns success false, but the list still
        // holds a null at that position, so callers get partial results with code -1.
        GlobalScope.launch(Dispatchers.IO) {
            var success = true
            var users = mutableListOf<UserInfo?>()
            for (userId in userIds) {
                var user = UserInfoCache.loadUserInfo(userId)
                if (user == null) {
                    success = false
                }
                users.add(user)
            }

            var list = userIds.map {
                return@map if (it == null) null else UserRepository.getUser(it)
            }
            withContext(Dispatchers.Main) {
                callback?.onResult(success, users, if(success)200 else -1)
            }
        }

    }

}
