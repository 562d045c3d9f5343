/*
 * Keeps a process-wide map from account id to SimpleUserInfo and serves it to the messaging SDK as
 * its UserInfoProvider for notification avatars and names. Entries are filled from UserRepository,
 * from the signed-in user's own profile, or from a placeholder for the empty id. lookupUserInfo
 * resolves synchronously without loading. loadUserInfo suspends and may call
 * UserRepository.loadUser. getUserInfo returns what lookup finds and starts a background load on a
 * miss, so callers see the loaded value only on a later call.
 */
package app.user.info

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.res.ResourcesCompat
import app.config11.AppConstants
import app.core4.AppContext
import app.follow5.UserRepository
import app.misc.MessageFilter
import app.user3.UserManager
import com.netease.nim.base.common.NimHelper
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserInfoProvider
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.R
import java.util.concurrent.ConcurrentHashMap

object UserInfoCache : UserInfoProvider{

    /**
     * A concurrent map is used because entries are written both on the main dispatcher and from IO
     * coroutines; ConcurrentHashMap also rejects null keys, which is why callers check for null
     * ids first.
     */
    @JvmField val cache = ConcurrentHashMap<String, UserInfo>()

    /**
     * Resolution order is cache, then the empty-id placeholder, then UserRepository.getCachedUser,
     * then UserManager for the own account; each hit is stored, and a complete miss returns null
     * without starting any load.
     */
    fun lookupUserInfo(userId : String?):UserInfo? {
        if (userId == null){
            return null
        }
        var cachedInfo = cache[userId]
        if (cachedInfo == null) {
            // An empty id gets a placeholder name from resources and the default avatar, cached so
            // later calls return it from the map.
            if (userId == "") {
                var userInfo = SimpleUserInfo(
                    userId, AppContext.application.getString(R.string.r6n), AppConstants.defaultAvatarUrl
                )
                cache[userId] = userInfo
                cachedInfo = userInfo
            }
            if (cachedInfo == null) {
                var userInfo = UserRepository.getCachedUser(userId)
                if (userInfo != null) {
                    var result = SimpleUserInfo(userId, userInfo.getDisplayName(), userInfo.avatarUrl)
                    cache[userId] = result
                    cachedInfo = result
                } else {
                    // Only the signed-in account falls back to UserManager; any other unknown id
                    // stays null.
                    if (UserManager.isMySelf(userId)) {
                        var userInfo = UserManager.getUserInfo2()
                        if (userInfo != null){
                            val result = SimpleUserInfo(userId, userInfo.getDisplayName(), userInfo.avatarUrl)
                            cache[userId] = result
                            cachedInfo = result
                        }
                    }
                }
            }
        }
        return cachedInfo
    }

    /**
     * Unlike lookupUserInfo, this skips the cache read, so each call refreshes the entry from
     * getUserInfo or loadUser; when both yield null, nothing is cached and null is returned.
     */
    suspend fun loadUserInfo(userId : String?) : UserInfo? {
        if (userId == null){
            return null
        }
        val result : UserInfo
        var userInfo = UserRepository.getUser(userId)
        if (userInfo != null){
            result = SimpleUserInfo(userId, userInfo.getDisplayName(), userInfo.avatarUrl)
        }else{
            var loadResult = UserRepository.loadUser(userId)
            if (loadResult == null)
                return null
            result = SimpleUserInfo(userId, loadResult.getDisplayName(), loadResult.avatarUrl)
        }
        // The write runs on the main dispatcher, and the function returns only after it completes.
        withContext(Dispatchers.Main){
            cache[userId] = result
        }
        return result;
    }

    /**
     * For P2P sessions the avatar URL comes from getUserInfo, or else from the last message's
     * remote extension; any null along the way, including every non-P2P session, falls through the
     * elvis to the bundled mipmap's bitmap.
     */
    override fun getAvatarForMessageNotifier(sessionTypeEnum: SessionTypeEnum?, sessionId: String?): Bitmap? {
        val avatar = if (sessionTypeEnum == SessionTypeEnum.P2P) {
            // 从本地（内存/数据库）获取用户资料
            var userInfo = getUserInfo(sessionId)
            var avatar = if (userInfo != null) {
                userInfo?.avatar
            } else {
                null
            }
            if (avatar == null) {
                // 获取最近一条来自此用户的消息（有可能携带了头像信息）
                val message =
                    NimHelper.getService(MsgService::class.java)?.queryLastMessage(sessionId, sessionTypeEnum)
                val remoteExtension = message?.remoteExtension
                if (remoteExtension != null) {
                    // A missing key or a non-string value leaves avatar null.
                    avatar = MessageFilter.getBySplicedKey(
                        "atar_urlav", 8, 10, "atar_urlav".substring(0, 8), remoteExtension
                    ) as? String
                }
            }

            // This reads only the image loader's notification cache, so a URL whose bitmap is not
            // cached yet also leads to the default bitmap.
            avatar?.let {
                NimUIKit.getImageLoaderKit().getNotificationBitmapFromCache(it)
            }
        } else {
            null
        } ?: return (ResourcesCompat.getDrawable(
            DatingApplication.instance.resources,
            R.mipmap.lij,
            null
        ) as? BitmapDrawable)?.bitmap
        return avatar
    }

    override fun getDisplayNameForMessageNotifier(
        account: String?,
        sessionId: String?,
        sessionType: SessionTypeEnum?
    ): String? {

        // getUserInfo may only start a background load, so the first notification for an unknown
        // account uses the message fallback while later ones find the cached name.
        var userInfo = getUserInfo(account)
        // A null or empty name falls back to the account id.
        var nickname = if(userInfo != null) {
            if (userInfo.name.isNullOrEmpty()){
                userInfo.account
            }else{
                userInfo.name
            }
        } else {
            // With no user info, the name is read from the last message's push payload and is null
            // when that entry is absent or not a string.
            val message = NimHelper.getService(MsgService::class.java)
                ?.queryLastMessage(account, sessionType)
            message?.pushPayload?.get("" + "shTitle") as? String
        }
        return nickname
    }

    override fun getDisplayTitleForMessageNotifier(message: IMMessage?): String {
        // Every message gets an empty title.
        return ""
    }

    override fun getUserInfo(userId : String?) : UserInfo?{
        if (userId == null){
            return null
        }
        // On a miss the caller receives null; the launched coroutine affects only later calls,
        // through the cache.
        var result = lookupUserInfo(userId)
        if (result == null){
            GlobalScope.launch(Dispatchers.IO){
                var userInfo = UserRepository.getUser(userId)
                if (userInfo == null){
                    userInfo = UserRepository.loadUser(userId)
                }
                if (userInfo != null){
                    val newResult = SimpleUserInfo(userId, userInfo.getDisplayName(), userInfo.avatarUrl)
                    result = newResult
                    cache[userId] = newResult
                }
            }
        }
        return result
    }
}
