/*
 * Turns a message list panel into a flow that emits the current list first, then each non-null
 * list given to its load callback, until collection ends.
 */
package com.netease.nim.uikit.business.session.module.list

import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map

fun MessageListPanelEx.getMessageListFlow(): Flow<List<IMMessage>> = callbackFlow<List<IMMessage>> {
    val loadCallback = MessageListPanelEx.MsgLoadCallback { if (it != null) trySend(it) }

    trySend(msgList)
    addMsgLoadCallback(loadCallback)

    // Runs when the collector cancels, so the panel stops holding the callback.
    awaitClose {
        removeMsgLoadCallback(loadCallback)
    }
}.map {
    // Emits a copy of each list, and conflate keeps only the latest list for a slow collector.
    it.toList()
}.conflate()
