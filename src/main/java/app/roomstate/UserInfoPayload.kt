/*
 * Builds the outgoing payload for a room from the current user's profile and other per-message
 * fields. Callers set followingSupplier and fansInfoSupplier, then call collectUserInfo, which
 * reads them once and replaces payload.
 */
package app.roomstate

import app.chat.attach.ContributeMsgAttachment
import app.chat.attach.GiftAttachment
import app.chat.attach.FollowAttachment
import app.chat.attach.GiftMessage
import app.chat.attach.GiftMsgAttachment
import app.chat.attach.UserInfoMsgAttachment
import app.core.contract.Item
import json.gson.GsonUtils2
import app.user3.UserManager
import jalsazo.camvideo.live.lib_commons.model.FansInfo
import jalsazo.camvideo.live.lib_commons.model.NimChatUserInfo

class UserInfoPayload(val roomId: String) : Item {
    var userId: String = ""
    var chatHandler: ContributeMsgAttachment? = null
    var roomManager: GiftMsgAttachment? = null
    var teamManager: FollowAttachment? = null
    var contactStore: GiftAttachment? = null
    var imClient: GiftMessage? = null
    var payload: Map<String, Any?>? = null
    var sessionHandler: UserInfoMsgAttachment? = null
    var nickName: String = ""
    var region: String = ""
    var signature: String = ""
    var avatarUrl: String = ""
    /** Text of a chat text message; the fragments clear it before sending any other kind. */
    var text: String = ""
    /**
     * Read only by collectUserInfo; a null supplier counts as false.
     */
    var followingSupplier: (() -> Boolean)? = null
    /**
     * Read only by collectUserInfo; a null supplier passes null member info.
     */
    var fansInfoSupplier: (() -> FansInfo?)? = null

    fun collectUserInfo() {
        val dataMap = HashMap<String, Any?>()
        val decorations = UserManager.userConfig?.personalDecorations
        // With no current user info the map stays empty, so payload becomes an empty map, not
        // null.
        UserManager.getUserInfo2()?.let { userInfo ->
            val nimChatUserInfo = NimChatUserInfo().fromUserInfo(
                userInfo = userInfo,
                memberInfo = fansInfoSupplier?.invoke(),
                personalGame = decorations,
                isNewGameUser = followingSupplier?.invoke() ?: false
            )
            // The key is assembled from two slices of the same literal
            val key = "er_infous".substring(7, 9) + "er_infous".substring(0, 7)
            // The profile goes in as a JSON string, not as an object.
            dataMap[key] = GsonUtils2.toJson2(nimChatUserInfo)
        }
        // Each call builds a fresh map and replaces any earlier payload.
        payload = dataMap
    }
}
