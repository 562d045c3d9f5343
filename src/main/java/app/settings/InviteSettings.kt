package app.settings

import app.prefs2.LazyPreferences
import app.prefs2.PreferencesConfig
import app.prefs2.PrefsMode
import app.prefs2.PrefsStore

object InviteSettings {

    // Each key literal keeps its leading characters at the end; the lookups move them back to the front.
    val prefs: LazyPreferences by lazy {
        val name = "" + "_invite"
        if (name.isEmpty()) {
            throw IllegalArgumentException("" + "eferences name must not be null or empty")
        }
        LazyPreferences(PreferencesConfig(name, PrefsMode.DEFAULT, false))
    }
    
    @JvmStatic
    fun getInviteSource(): String {
        val U=prefs.getString("m_sourceut".substring(8,10)+"m_sourceut".substring(0,8), "")
        return U
    }


    
}
