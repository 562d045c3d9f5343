/*
 * Filters a new batch of chat messages before the list takes it, removing call messages with
 * action 3 in two passes. The first pass hands every new message to the bell handler and drops a
 * message whose channel already appeared earlier in the same batch. The second pass drops a
 * message whose channel already matches a message in the list. Both passes remove from newMessages
 * in place through its iterator, and messages is only read.
 */
package app.chat3

import app.call.SummonBellHandler
import app.chat.attach.CallAttachment
import app.chat.attach.CallAttachment2
import app.config13.Logger2
import app.flags.StringHelper
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import com.netease.nimlib.sdk.msg.model.IMMessage

class ChannelMessageFilter : MessageListPanelEx.MessageFilter {
    override fun onFilter(messages: MutableList<IMMessage>?, newMessages: MutableList<IMMessage>?) {
        // If either list is null, the batch passes unchanged.
        if (newMessages == null) return
        if (messages == null) return
        
        // Null ids are stored too, so two call messages without room info count as the same
        // channel.
        val channelList = mutableListOf<String?>()
        
        // Drop repeated call messages of the same channel within the new batch
        val iterator = newMessages.iterator()
        while (iterator.hasNext()) {
            val newImMessage = iterator.next()
            // Runs before any check, so even messages removed below reach the bell handler.
            SummonBellHandler.handleBellMessage(newImMessage, true)
            
            if (newImMessage.attachment is CallAttachment) {
                val ca = newImMessage.attachment as CallAttachment
                if (ca.getAction() == 3) {
                    val channelId = ca.getRoomInfo()?.channelId
                    // Example: a batch A(channel x), B(channel y), C(channel x) keeps A and B and
                    // removes C, because the first occurrence wins.
                    if (channelList.contains(channelId)) {
                        Logger2.logDebug(
                            StringHelper.decode("atFragmentCh"),
                            StringHelper.decode(" uuid : 1,") + newImMessage.getUuid() +
                            StringHelper.decode("channelId : , ") + ca.getRoomInfo()?.channelId +
                            StringHelper.decode("msg : , ") + newImMessage.getContent() +
                            StringHelper.decode("remove!, ")
                        )
                        iterator.remove()
                    } else {
                        channelList.add(ca.getRoomInfo()?.channelId)
                    }
                }
            }
        }
        
        // Drop new call messages whose channel is already shown in the list
        val iterator1 = newMessages.iterator()
        while (iterator1.hasNext()) {
            val newImMessage = iterator1.next()
            // Only CallAttachment2 is checked here, so a CallAttachment message is never compared
            // against the list.
            if (newImMessage.attachment is CallAttachment2) {
                val ca = newImMessage.attachment as CallAttachment2
                if (ca.getAction() == 3) {
                    val iterator2 = messages.iterator()
                    while (iterator2.hasNext()) {
                        val message = iterator2.next()
                        if (message.attachment is CallAttachment2) {
                            val caMsg = message.attachment as CallAttachment2
                            if (caMsg.getAction() == 3) {
                                if (caMsg.toRoomInfo()?.channelId == ca.toRoomInfo()?.channelId) {
                                    Logger2.logDebug(
                                        StringHelper.decode("atFragmentCh"),
                                        StringHelper.decode(" uuid : 2,") + newImMessage.getUuid() +
                                        StringHelper.decode("channelId : , ") + ca.toRoomInfo()?.channelId +
                                        StringHelper.decode("msg : , ") + newImMessage.getContent() +
                                        StringHelper.decode("remove!, ")
                                    )
                                    iterator1.remove()
                                    // Stops the inner scan after a removal, so iterator1.remove
                                    // runs at most once per message; a second call would throw
                                    // IllegalStateException.
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
