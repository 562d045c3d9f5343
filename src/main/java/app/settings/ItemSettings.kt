/*
 * Reads integer item and timing settings from a preferences store that each ItemSettings instance
 * opens lazily on first use; no method here writes them, and each getter falls back to a fixed
 * default.
 */
package app.settings

import app.prefs2.LazyPreferences
import app.prefs2.PreferencesConfig
import app.prefs2.PrefsMode
import app.prefs2.PrefsStore

/**
 * Config
 */
class ItemSettings {

    // Each key literal keeps its leading characters at the end; the lookups move them back to the front.
    val prefs: LazyPreferences by lazy {
        val name = "" + "ft_config"
        if (name.isEmpty()) {
            throw IllegalArgumentException("" + "eferences name must not be null or empty")
        }
        LazyPreferences(PreferencesConfig(name, PrefsMode.DEFAULT, false))
    }
    
    fun getOpTimestamp(): Int {
        val U=prefs.getInt("op_timest".substring(7,9)+"op_timest".substring(0,7), 0)
        return U
    }

    
    fun getTerminalTime(): Int {
        val U=prefs.getInt("ter_timeen".substring(8,10)+"ter_timeen".substring(0,8), 0)
        return U
    }

    
    fun getNwayMaxLen(): Int {
        val s=14
        // Because % binds tighter than -, s-2%s is 14-(2%14) = 12, so this is
        // substring(12,14)+substring(0,12), the same last-two-to-front rotation as the other keys;
        // an unset key gives 30.
        val U=prefs.getInt("nway_max_lenru".substring(s-2%s,s)+"nway_max_lenru".substring(0,s-2%s), 30)
        return U
    }

    
    fun getItemTimeExpire(): Int {
        val U=prefs.getInt("it_timeex".substring(7,9)+"it_timeex".substring(0,7), 0)
        return U
    }

    
}
