/*
 * Routes native calls that a hosted game sends to its RalroLixController, and ignores calls whose
 * game id differs from the controller's. Each recognised command reads its inputs from result.data
 * and may change a shared result code. Then it reports that code and a map through resultCallback.
 * Some branches also change state outside this class: a KvStore flag, the event bus,
 * GameUtils.defaultText and ChatRoomManager, which RalroLixController.onDetach later reads and
 * clears.
 */
package app.game.bridge2

import android.text.TextUtils
import app.bridge2.NativeCallResultBuilder
import app.chatroom2.ChatRoomManager
import app.game.bridge.NativeCallHandler as NativeCommandHandler
import app.user3.UserManager
import app.bus.EventBus as BusEvents
import com.jalsazo.lib.game.model.bridge.CallNativeModel
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import app.kv.KvStore
import app.config13.Logger2 as Logger
import kotlin.jvm.internal.Ref
import live.party.ParamTag as LiveRoomEvent
import maps.MapParams
import strings.StringDecoder
import unnamed.TextLog

/**
 * Holds its controller for the game id check, the view model and the root view used for UI-thread
 * posting.
 */
class NativeCallHandler(val controller: RalroLixController) : NativeCommandHandler {

    /**
     * Picks a branch by comparing cmd with decoded command strings. Commands that match no branch
     * still report code 1 with an empty map.
     */
    override fun handleCall(
        cmd: String,
        result: CallNativeModel,
        resultCallback: NativeCallResultBuilder
    ) {
        Logger.logInfo(
            StringDecoder.decode("cialGameControllerSo"),
            StringDecoder.decode("CallNative: cmd:on") + cmd + StringDecoder.decode("odel: m") + result
        )
        // This return also skips resultCallback, so a call for another game gets no reply at all.
        if (result.gameId != controller.gameId) { // 跟本页游戏没有关系
            return
        }
        // The default result code is 1. Each branch may overwrite it, and the callback always
        // reports whatever value is left.
        val resultCode = Ref.IntRef()
        resultCode.element = 1
        // The same map is passed to every callback. Only the guide branch hands it to
        // MapParams.putDecodedEntry, so other commands reply with an empty map.
        val map = HashMap<String, Any>()
        var status: String? = null
        var type: Int? = null

        when (cmd) {
            // Only an Int value counts as the type. A String such as "1" leaves type null, which
            // gives code -103.
            StringDecoder.decode("eckGuidech") -> {
                val value = result.data?.get(StringDecoder.decode("pety"))
                if (value is Int) {
                    type = value
                }
                Logger.logInfo(
                    StringDecoder.decode("cialGameControllerSo"),
                    StringDecoder.decode("me CMD_CHECK_GUIDE type=ga") + type
                )
                // Any type other than 1, including a missing one, gives -103 and nothing else
                // happens.
                if (type == null || type != 1) {
                    resultCode.element = -103
                    Logger.logError(
                        StringDecoder.decode("cialGameControllerSo"),
                        StringDecoder.decode("me CMD_CHECK_GUIDE ignoredga")
                    )
                } else if (!KvStore.getBoolean(
                        StringDecoder.decode("_show_game_blue_diamond_maskis"),
                        false
                    )
                ) {
                    resultCode.element = 1
                    val key = MapParams.putDecodedEntry(
                        "ShowGuideon", map, StringDecoder.decode("dcm"), "_show_game_blue_diamond_maskis"
                    )
                    // The flag is written under the key that MapParams.putDecodedEntry returns, so
                    // later reads depend on that helper returning the same key.
                    KvStore.putValue(true, key)
                }
            }
            // Posts LiveRoomEvent 4184 only when status is a String. A missing or non-String
            // status still replies with code 1.
            StringDecoder.decode("tifyGameStatusno") -> {
                val value = result.data?.get(StringDecoder.decode("atusst"))
                if (value is String) {
                    status = value
                }
                val tag = StringDecoder.decode("cialGameControllerSo")
                TextLog.logValue("me status =ga", StringBuilder(), status, tag)
                if (status != null) {
                    BusEvents.post(LiveRoomEvent(4184, status))
                }
            }
            StringDecoder.decode("gisterNotifyre") -> {
                // A value that is not a String becomes null through the safe cast and is treated
                // like a missing id.
                val channelId = result.data?.get(StringDecoder.decode("annelIDch")) as? String
                Logger.logInfo(
                    StringDecoder.decode("cialGameControllerSo"),
                    StringDecoder.decode("ginChatRoom,lo") + channelId +
                        StringDecoder.decode("hread=,t") + Thread.currentThread().name
                )
                if (channelId != null) {
                    val gameController = controller.viewModelImpl
                    if (!TextUtils.isEmpty(channelId)) {
                        // RalroLixController.onDetach later exits the chat room named by this
                        // stored id.
                        GameUtils.defaultText = channelId

                        val data = EnterChatRoomData(channelId)
                        data.setNick(UserManager.getUserInfo2()?.nickName)
                        data.setAvatar(UserManager.getUserInfo2()?.avatarUrl)
                        data.setExtension(null)
                        ChatRoomManager.enterRoom(data, 1)
                        // Set after the enter request. RalroLixController.onDetach sets it back to
                        // null.
                        ChatRoomManager.playerHolder =
                            ChatRoomListener2(gameController)
                    }
                }
                // A null id or "" both give code -100, and no room is entered.
                if (TextUtils.isEmpty(channelId)) {
                    resultCode.element = -100
                }
            }
            StringDecoder.decode("ickActioncl") -> {
                // The click action is posted to the UI thread, and its result code is reported once
                // the task has run there.
                val task = ClickActionTask(result, 1, controller, resultCode)
                // resultCode is an IntRef, so the value the task writes while it runs on the UI
                // thread is the value reported here.
                controller.rootView.post {
                    task.run()
                    resultCallback.invoke(resultCode.element, map)
                }
                // Returning here keeps the final callback below from firing too, so this command
                // gets exactly one reply, after the task has run.
                return
            }
        }
        // Every branch except the click action replies synchronously on the calling thread.
        resultCallback.invoke(resultCode.element, map)
    }
}
