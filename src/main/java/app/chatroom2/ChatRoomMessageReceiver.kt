/*
 * Handles messages for the global chat room. It first checks that the message's sessionId matches
 * the recorded room; a mismatch is reported and the message is dropped. It acts only on custom
 * messages. Subtype 10000 carries a JSON payload that is handed to SignalDispatcher. Subtype 1016
 * carries rank-settlement data, which is stored and broadcast.
 */
package app.chatroom2

import strings.StringDecoder
import app.chatroom.RoomPayload
import app.config13.Logger2
import app.device.JsonUtils
import app.draw.AppUtils
import app.live.model2.RankSettleInfo
import app.misc.MediaFactory
import app.signal.SignalDispatcher
import app.user3.UserManager
import app.kv.KvStore
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import app.bus.EventBus
import live.party.ParamTag

object ChatRoomMessageReceiver : (ChatRoomMessage) -> Unit {

    override fun invoke(message: ChatRoomMessage) {
        val content = message.content
        Logger2.d(
            StringDecoder.decode("obalChatRoomManagerGl"),
            StringDecoder.decode("serveReceiveMessage success :subtype=ob") + message.subtype + StringDecoder.decode("sessionId=  ") + message.sessionId + StringDecoder.decode("oomId=,r") + ChatRoomJoiner.currentRoomInfo?.roomId + ' ' + content)
        // While currentRoomInfo is null, any message with a non-null sessionId fails this check.
        // Such messages are reported through MediaFactory and never dispatched.
        if (message.sessionId != ChatRoomJoiner.currentRoomInfo?.roomId) {
            MediaFactory.appendAndReport(
                StringBuilder().append(StringDecoder.decode("at_room_id error:callbackData.sessionId=ch")).append(message.sessionId).append(StringDecoder.decode("oomInfo.roomId=,r")),
                ChatRoomJoiner.currentRoomInfo?.roomId,
                StringDecoder.decode("obalChatRoomManagerGl"))
            return
        }

        // Every message type other than custom falls through and is ignored.
        when (message.msgType) {
            MsgTypeEnum.custom -> {
                when (message.subtype) {
                    // A null or blank attachStr is skipped. So is a parsed RoomPayload whose data
                    // is null; only non-null data reaches SignalDispatcher.
                    10000 -> {
                        Logger2.d(
                            "GlobalChatRoomManager",
                            "TYPE_COMMON_PB: ${message.attachStr}"
                        )
                        message.attachStr?.let {
                            if (!it.isBlank()) {
                                JsonUtils.gson.fromJson(message.attachStr, RoomPayload::class.java).data?.let { payload ->
                                    SignalDispatcher.subscribe(payload)
                                }
                            }
                        }
                    }


                    1016 -> {
                        // Settlement is processed only when either of these two checks passes;
                        // otherwise the extension is ignored.
                        if (AppUtils.isAllowedInterviewee() || UserManager.isFlagSet()) {
                            message.remoteExtension?.apply {
                                this as HashMap<String, Any>
                                // The extension map is serialised to JSON and parsed back, which
                                // converts the loose map into a typed RankSettleInfo.
                                val rankSettleInfo = JsonUtils.gson.fromJson(
                                    JsonUtils.toJson(this),
                                    RankSettleInfo::class.java
                                )
                                // Writes a boolean flag and the serialised settlement under two
                                // keys, then posts event 4191 carrying the same object.
                                KvStore.putValue(true, "ne${"ed_to_show_game_svga"}")
                                KvStore.putValue(JsonUtils.toJson(rankSettleInfo), "is${"_contain_game_rank_uid"}")
                                EventBus.post(ParamTag(4191, rankSettleInfo))
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
            else -> {

            }
        }
        // 以下调用的结果未被使用
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("lal")
        UserManager.getUid()
    }

}
