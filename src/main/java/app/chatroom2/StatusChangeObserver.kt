/*
 * Routes chat-room status changes. Game-room and global-room changes are forwarded to playerHolder
 * and roomCallback, and the call returns immediately. For every other room, the status updates
 * ChatRoomManager.inRoom, some statuses are logged with a code, and mediaCallback then receives
 * the change.
 */
package app.chatroom2

import com.jalsazo.lib.ralratia.ServiceLocator
import strings.StringDecoder
import app.config13.Logger2
import app.game.bridge2.GameUtils
import app.liveroom.audit.CallNavigator
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData

object StatusChangeObserver : (ChatRoomStatusChangeData) -> Unit {

    override fun invoke(data: ChatRoomStatusChangeData) {
        // The game room is checked first, so an id equal to both keys goes to playerHolder.
        if (data.roomId == GameUtils.defaultText) {
            ChatRoomManager.playerHolder?.onStatusChanged(data)
            return
        }

        if (data.roomId == ChatRoomJoiner.roomId) {
            ChatRoomManager.roomCallback?.onStatusChanged(data)
            return
        }
        val status = data.status
        Logger2.i(
            StringDecoder.decode("s-ChatRoomManagerxh"),
            StringDecoder.decode("ntains=co") + ChatRoomManager.enteredRooms.containsKey(
                data.roomId
            ) + StringDecoder.decode("nlineStatusObserver status: ,o") + status)
        // The code stays -1 unless UNLOGIN obtains an enter error code from ChatRoomService.
        var code = -1
        when (status) {
            StatusCode.LOGINED -> {
                ChatRoomManager.inRoom = true
                Logger2.i(
                    StringDecoder.decode("s-ChatRoomManagerxh"),
                    StringDecoder.decode("at_room_login_successch"))
            }
            StatusCode.UNLOGIN -> {
                ChatRoomManager.inRoom = false
                // When the service lookup returns null, the default of -1 is kept and logged.
                code =
                    NimHelper.getService(ChatRoomService::class.java)?.getEnterErrorCode(data.roomId)
                        ?: code
                Logger2.e(
                    StringDecoder.decode("s-ChatRoomManagerxh"),
                    StringDecoder.decode("at_room_un_login,code=ch") + code)
                ChatRoomManager.logStatusChange(data, code)
            }
            StatusCode.NET_BROKEN -> {
                // A broken network is logged with -100 but leaves inRoom unchanged.
                ChatRoomManager.logStatusChange(data, -100)
            }
            StatusCode.KICKOUT -> {
                ChatRoomManager.inRoom = false
                // Fixed codes separate the causes: -101 for a kick-out and -102 for a kick by
                // another client.
                ChatRoomManager.logStatusChange(data, -101)
                Logger2.e(
                    StringDecoder.decode("s-ChatRoomManagerxh"),
                    StringDecoder.decode("at_room_kick_outch"))
            }
            StatusCode.KICK_BY_OTHER_CLIENT -> {
                ChatRoomManager.inRoom = false
                ChatRoomManager.logStatusChange(data, -102)
                Logger2.e(
                    StringDecoder.decode("s-ChatRoomManagerxh"),
                    StringDecoder.decode("at_room_kick_by_other_clientch"))
                (ServiceLocator.get(CallNavigator::class.java) as CallNavigator).removeUser(
                    StringDecoder.decode("at_room_kick_by_other_clientch"))
            }
            // Only logs; inRoom and the logged codes are left as they were.
            StatusCode.NEED_RECONNECT -> {
                Logger2.e(
                    StringDecoder.decode("s-ChatRoomManagerxh"),
                    StringDecoder.decode("at_room_need_reconnectch"))

            }
            StatusCode.LOGOUT -> {
                ChatRoomManager.inRoom = false
                Logger2.e(
                    StringDecoder.decode("s-ChatRoomManagerxh"),
                    StringDecoder.decode("at_room_logoutch"))
            }
            else -> {

            }
        }
        // Reached for every status of a room other than the two routed above, after inRoom has
        // been updated.
        ChatRoomManager.mediaCallback?.onStatusChanged(data)
    }

}
