/*
 * Records chat events for anchor users in per-day, deduplicated lists of text and voice entries
 * kept in ChatListStore preferences, then launches a report coroutine. textChats and voiceChats
 * load lazily from stored JSON on first use. After that they change only in memory and are saved
 * back through ChatListStore.
 */
@file:JvmName("ChatHistory")

package app.gift7

import app.config13.DateUtils2
import app.config13.Logger2
import app.settings.ChatListStore
import app.user3.UserManager
import json.gson.GsonUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import text.TextRotator

/**
 * Parsed once from the stored JSON string, defaulting to an empty array, so later stored changes
 * are not re-read.
 */
val textChats: ArrayList<String> by lazy {
    GsonUtils2.toStringList(ChatListStore.prefs.getString("t_chat_list", "[]"))
}

val voiceChats: ArrayList<String> by lazy {
    GsonUtils2.toStringList(ChatListStore.prefs.getString("v_chat_list", "[]"))
}

/**
 * Each entry key is order followed by text: order "1" and text "hi" give "1hi". The function
 * returns early for non-anchor users, for same-day duplicates, for a reply on another day and for
 * unknown types.
 */
fun recordChat(time: Long, text: String, type: String, bId: Long, order: String) {
    Logger2.i(TextRotator.rotateString("chor statan"), "$text    $type     $order     $time    $bId")

    // Set before the anchor check, so it also updates for non-anchor users.
    lastEventTime = bId
    val isAnchor = UserManager.getUserInfo2()?.isAnchor == true
    if (!isAnchor) return

    val chatType = "$order$text"
    when (type) {
        "t_chat" -> {
            // A stored value of 0 on first run is compared like any other timestamp. If the day
            // differs, the list is cleared rather than appended.
            val lastTimestamp = ChatListStore.prefs.getLong("last_t_time", 0L)
            val isToday = DateUtils2.isSameDay(lastTimestamp, time)
            if (isToday) {
                if (!textChats.contains(chatType)) {
                    textChats.add(chatType)
                    ChatListStore.saveTextChatList(textChats, time)
                } else {
                    // Already contains, no need to add again
                    return
                }
            } else {
                // Not same day, clear previous list and add new
                textChats.clear()
                textChats.add(chatType)
                ChatListStore.saveTextChatList(textChats, time)
            }
        }

        "v_chat" -> {
            val lastVTimestamp = ChatListStore.prefs.getLong("last_v_time", 0L)
            val isSameDay = DateUtils2.isSameDay(lastVTimestamp, time)
            if (isSameDay) {
                if (!voiceChats.contains(chatType)) {
                    voiceChats.add(chatType)
                    ChatListStore.saveVoiceChatList(voiceChats, time)
                } else {
                    // Already contains, no need to add again
                    return
                }
            } else {
                // Not same day, clear previous list and add new
                voiceChats.clear()
                voiceChats.add(chatType)
                ChatListStore.saveVoiceChatList(voiceChats, time)
            }
        }

        "reply" -> {
            // lastEventTime was just set to bId, so this checks that time and bId fall on the same
            // day.
            val sameDay = DateUtils2.isSameDay(lastEventTime, time)
            if (!sameDay) {
                return
            }
        }

        else -> {
            return
        }
    }
    // With time 5000 and bId 3000, the report receives a delay of 2000.
    val delay = (time - bId)
    // Launched on GlobalScope, so the report is not tied to any caller's lifecycle.
    GlobalScope.launch(block = ReportCoroutine(text, type, order, delay, null) as suspend CoroutineScope.() -> Unit)
}

var lastEventTime: Long = 0
