/*
 * Saves the voice chat list and the text chat list as JSON strings in one lazily opened
 * preferences store, each next to a save time supplied by the caller.
 */
package app.settings

import app.prefs2.LazyPreferences
import app.prefs2.PreferencesConfig
import app.prefs2.PrefsMode
import app.prefs2.PrefsStore
import json.gson.GsonUtils2

object ChatListStore {

    // Each key literal keeps its leading characters at the end; the lookups move them back to the front.
    val prefs: LazyPreferences by lazy {
        val name = "" + "chor"
        if (name.isEmpty()) {
            throw IllegalArgumentException("" + "eferences name must not be null or empty")
        }
        LazyPreferences(PreferencesConfig(name, PrefsMode.DEFAULT, false))
    }
    
    
    
    fun saveVoiceChatList(list: ArrayList<*>,timeNow: Long) {
        // The whole list is serialized by GsonUtils2.toJson2 into one string; timeNow is then
        // stored in a second, separate write.
        prefs.putString("chat_listv_".substring(9,11)+"chat_listv_".substring(0,9), GsonUtils2.toJson2(list))
        prefs.putLong(timeNow,"st_v_timela".substring(9,11)+"st_v_timela".substring(0,9))
    }
    
    
    /**
     * Same two steps as saveVoiceChatList, under the text-list keys.
     */
    fun saveTextChatList(list: ArrayList<*>,timeNow: Long) {
        prefs.putString("chat_listt_".substring(9,11)+"chat_listt_".substring(0,9), GsonUtils2.toJson2(list))
        prefs.putLong(timeNow,"st_t_timela".substring(9,11)+"st_t_timela".substring(0,9))
    }
    
    
    
}
