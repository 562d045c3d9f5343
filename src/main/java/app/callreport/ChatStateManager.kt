/*
 * Tracks whether the app is in an audio/video chat or a private chat, along with busy, in-call and
 * call-routing flags, as atomic booleans on one shared instance reached through getInstance or
 * ChatStateHolder. updatePrivateState and updateAvChatStatus always write their flag, but they log
 * and report the transition and reset AppClock only when the value changes. pickScene reads the
 * two chat flags to choose which stored scene string describes the current chat, and the AV chat
 * wins when both are set.
 */
package app.callreport

import app.analytics4.EventLogger
import app.config13.ActivityStack
import com.google.gson.JsonObject
import common.AppUtils.decode
import java.util.concurrent.atomic.AtomicBoolean
import metrics.BooleanParamStep
import metrics.ErrorMessageHelper
import shared.LogHelper
import stats.CallEventReporter
import text.BoolAppender

class ChatStateManager {
    /**
     * Each flag is an AtomicBoolean, so a single read or write on it is atomic across threads.
     */
    val isAvChatting = AtomicBoolean(false)
    val isPrivateChatting = AtomicBoolean(false)
    val isBusy = AtomicBoolean(false)
    val isInCall = AtomicBoolean(false)
    /** Set while a call to a friend has been routed on from the chat; call end then only flags the end page. */
    val isCallFriendSuccessRoutingAfterChat = AtomicBoolean(false)
    /** Set when the call end page is to be entered later rather than launched at once. */
    val isEntryInCallEndFinishPage = AtomicBoolean(false)

    /**
     * The update methods set profileScene and avChatScene to an empty string when their chat ends.
     */
    var profileScene: String = decode("")
    @JvmField var avChatScene: String = decode("")
    var defaultScene: String = decode("")
    /** The uid of the peer of the call being started. */
    var callPeerUid: String? = null
    fun isPrivateChatActive(): Boolean {
        // The flag alone is not enough here. The page named by AppClock.activityName must also be
        // on the activity stack.
        return isPrivateChatting.get() && ActivityStack.activities.any { it.javaClass.name == AppClock.activityName }
    }

    fun updatePrivateState(scenes: String, endReason: String?, newState: Boolean) {
        val currentState =  isPrivateChatting.get()

        // A repeated call with the same state skips logging, reporting and the AppClock reset, but
        // the flag is still written below.
        if (currentState != newState) {
            val _pTag = decode("llProfileCa")
            val builder = StringBuilder()
            BoolAppender.appendPair("date private state oldState:up", builder, currentState, "ewState:,n", newState)
            LogHelper.appendAndLog("cenes:,s", builder, scenes, _pTag)
            val type = endReason ?: decode("")
            val event = decode("ate_updatest")
            val json = JsonObject().apply {
                addProperty(decode("enesc"), scenes)
                addProperty(decode("d_stateol"), currentState)
                addProperty(decode("w_statene"), newState)
            }
            // If serializing the JSON throws, the built error message is sent as the ext payload
            // instead.
            val jsonString =
                try {
                    json.toString()
                } catch (e: Exception) {
                    ErrorMessageHelper.build("e:", StringBuilder(), e, decode("s-jsonxh"), "")
                }
            CallEventReporter.report(
                type = type,
                _event = event,
                _from = "",
                _to = "",
                _msg = "",
                ext = jsonString,
                mid = ""
            )
            AppClock.reset()
        }
        // This runs in every case, after any reporting, so the report above always carries the
        // previous value as currentState.
        isPrivateChatting.set(newState)
        if (!newState) profileScene = "" else System.currentTimeMillis()
    }


    /**
     * True while either chat flag is set; the busy and in-call flags do not count.
     */
    val isInAnyChat: Boolean
        get() = isAvChatting.get() || isPrivateChatting.get()

    fun updateAvChatStatus(scenes: String, endReason: String?, newState: Boolean) {

        val currentState =  isAvChatting.get()

        // This follows the same change-only rule as updatePrivateState, but the transition goes to
        // EventLogger with endReason as a parameter rather than to CallEventReporter.
        if (currentState != newState) {
            val _oTag = decode("llProfileCa")
            val builder = StringBuilder()
            BoolAppender.appendPair("dateAVChatStatus isAvChatting:up", builder, currentState, "o  t", newState)

            app.config13.Logger2.logInfo(
                _oTag,
                builder.append(decode("scenes:, ")).append(scenes).toString()
            )
            EventLogger(decode("ll_is_avchattingca")).apply {
                putParam(BooleanParamStep.put(currentState, this, decode("AVChatting1is"), "AVChatting2is"), newState.toString())
                putParam(decode("enesc"), scenes)
                putParam(decode("ll_tag_idca"), endReason)

            }.send()
            AppClock.reset()

        }
        isAvChatting.set(newState)

        if (!newState) avChatScene = "" else System.currentTimeMillis()
    }

    /** The name under which the Java callers reach the shared manager. */
    object ChatStateHolder {
        @JvmStatic
        fun getInstance() = Companion.getInstance()
    }

    companion object {
        /**
         * instance is public and mutable. lazyInstance creates a manager only if none was assigned
         * first, and once the lazy value is computed, later writes to instance no longer change
         * what getInstance returns.
         */
        @JvmField var instance: ChatStateManager? = null
        val lazyInstance = lazy {
            if (instance == null) {
                instance =
                    ChatStateManager()
            }
            instance!!
        }

        fun getInstance() = lazyInstance.value

        /**
         * With both flags set, avChatScene is returned; with neither, the default argument is
         * returned, which may be null.
         */
        fun pickScene(default:String?):String?{
            val chatStateManager = getInstance()
            val avChatting = chatStateManager.isAvChatting.get()
            val privateChatting = chatStateManager.isPrivateChatting.get()

            return when{
                avChatting -> chatStateManager.avChatScene
                privateChatting -> chatStateManager.profileScene
                else -> default
            }
        }
    }
}
