package service

import app.follow5.CallMessageDispatcher
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Hands an incoming IM message that the filter lets through to the app's receive path (the
 * received-message observer that InitTask registers with the SDK). History messages are not
 * handed on.
 */
object MessageDispatcher {
    @JvmStatic
    fun dispatch(message: IMMessage, isHistory: Boolean) {
        if (isHistory) return
        CallMessageDispatcher.callbackHolder.onEvent(listOf(message))
    }
}
