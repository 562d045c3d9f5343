// Stand-in for the NetEase NIM IM UIKit's message-list flow helper (not served by any registry):
// the panel's kept message list as a flow, sent first as it stands and again on each change.
package com.netease.nim.uikit.business.session.module.list

import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun MessageListPanelEx.getMessageListFlow(): Flow<List<IMMessage>> = callbackFlow {
    val callback = MessageListPanelEx.MsgLoadCallback { list -> trySend(ArrayList(list)) }
    trySend(ArrayList(msgList))
    addMsgLoadCallback(callback)
    awaitClose { removeMsgLoadCallback(callback) }
}
