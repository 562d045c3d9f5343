/*
 * Reads and writes app flags, counters, prices and timestamps kept in one lazily opened
 * preferences store, with one method per key. Every getter passes its own default for an absent
 * key. Most keys are rebuilt at call time by moving a literal's last two characters to the front,
 * so a setter and its matching getter must build the same key string to share an entry.
 * getLanguage alone skips that store and reads Android SharedPreferences directly.
 */
package app.settings

import android.content.Context
import app.core4.FlagConstants
import app.prefs2.LazyPreferences
import app.prefs2.PreferencesConfig
import app.prefs2.PrefsMode
import app.prefs2.PrefsStore
import app.strings.StringDecoder

object AppFlags {

    // Each key literal keeps its leading characters at the end; the lookups move them back to the front.
    @JvmStatic
    val prefs: LazyPreferences by lazy {
        // The store is built on first access to prefs, and that one instance then serves every
        // method here; Kotlin's default lazy mode synchronizes this first creation across threads.
        val name = "" + "mmon"
        if (name.isEmpty()) {
            throw IllegalArgumentException("" + "eferences name must not be null or empty")
        }
        LazyPreferences(PreferencesConfig(name, PrefsMode.DEFAULT, false))
    }
    
    @JvmStatic
    fun isDebugWeb(): Boolean {
        // For this 16-character literal, substring(14,16) takes the last two characters and
        // substring(0,14) the first fourteen; every rotated key cuts at length minus two.
        val U=prefs.getBoolean("b_debug_enablewe".substring(14,16)+"b_debug_enablewe".substring(0,14), false)
        return U
    }

    
    @JvmStatic
    fun isArchEnabled(): Boolean {
        val U=prefs.getBoolean("arch_enablese".substring(11,13)+"arch_enablese".substring(0,11), false)
        return U
    }

    
    fun setSecondStatus(num: Int) {
        // Unlike putString and putBoolean in this file, putInt and putLong take the value first
        // and the key second.
        prefs.putInt(num,"ay_secondst".substring(9,11)+"ay_secondst".substring(0,9))
    }

    
    @JvmStatic
    fun getLevelThreshold(): Int {
        val U=prefs.getInt("splay_level_thresholddi".substring(21,23)+"splay_level_thresholddi".substring(0,21), 0)
        return U
    }

    
    @JvmStatic
    fun isEggEnabled(): Boolean {
        // The default comes from FlagConstants, so changing that constant changes what an unset
        // key reads as.
        val U=prefs.getBoolean("ster_eggea".substring(8,10)+"ster_eggea".substring(0,8), FlagConstants.offFlag)
        return U
    }

    
    @JvmStatic
    fun isRoEnabled(): Boolean {
        val U=prefs.getBoolean("ot_enablero".substring(9,11)+"ot_enablero".substring(0,9), false)
        return U
    }

    
    @JvmStatic
    fun isNetworkVerify(): Boolean {
        val U=prefs.getBoolean("twork_verifyne".substring(12,14)+"twork_verifyne".substring(0,12), FlagConstants.enabledFlag)
        return U
    }

    
    @JvmStatic
    fun isEnterMatchShown(): Boolean {
        val U=prefs.getBoolean("rst_enter_matchfi".substring(15,17)+"rst_enter_matchfi".substring(0,15), true)
        return U
    }


    fun showPermissionPrompt() {
        // This key is joined from two plain pieces instead of being rotated.
        prefs.putBoolean("fi" + "rst_permission_show",true)
    }

    
    @JvmStatic
    fun isScreenshotEnabled(): Boolean {
        val U=prefs.getBoolean("reen_shot_enablesc".substring(16,18)+"reen_shot_enablesc".substring(0,16), false)
        return U
    }

    
    fun setLiveLimitChat(limit: Int) {
        prefs.putInt(limit,"y_live_limit_chatke".substring(17,19)+"y_live_limit_chatke".substring(0,17))
    }

    
    fun setPrice(price: Int) {
        // getPrice reads this entry back through the identical literal and cut points.
        prefs.putInt(price,"_priceim".substring(6,8)+"_priceim".substring(0,6))
    }

    
    @JvmStatic
    fun isSimEnabled(): Boolean {
        val U=prefs.getBoolean("s_sim_enableha".substring(12,14)+"s_sim_enableha".substring(0,12), false)
        return U
    }

    
    fun getLanguage(context: Context): String {
        // Reads from Android SharedPreferences in MODE_PRIVATE instead of prefs; the file name,
        // key and default all pass through StringDecoder.decode first.
        val U=context.getSharedPreferences(StringDecoder.decode("mmonco"), Context.MODE_PRIVATE).getString(StringDecoder.decode("p_current_languageap"), StringDecoder.decode("")).toString()
        return U
    }

    
    fun setSecondLevel(num: Int) {
        prefs.putInt(num,"y_secondpa".substring(8,10)+"y_secondpa".substring(0,8))
    }

    
    fun getCallHistoryTime(): Long {
        val U=prefs.getLong("test_call_his_msg_timela".substring(22,24)+"test_call_his_msg_timela".substring(0,22), 0L)
        return U
    }

    
    @JvmStatic
    fun isVpEnabled(): Boolean {
        val U=prefs.getBoolean("n_enablevp".substring(8,10)+"n_enablevp".substring(0,8), false)
        return U
    }

    
    fun setMeetingTime() {
        // Stores wall-clock time in epoch milliseconds, so readers should compare it against
        // System.currentTimeMillis().
        prefs.putLong(System.currentTimeMillis(),"eeting_timegr".substring(11,13)+"eeting_timegr".substring(0,11))
    }

    
    @JvmStatic
    fun isMatchCallClicked(): Boolean {
        val U=prefs.getBoolean("ick_match_callcl".substring(14,16)+"ick_match_callcl".substring(0,14), false)
        return U
    }

    
    @JvmStatic
    fun isDebugEnabled(): Boolean {
        val U=prefs.getBoolean("_debugbi".substring(6,8)+"_debugbi".substring(0,6), false)
        return U
    }

    
    @JvmStatic
    fun isPermissionShown(): Boolean {
        val U=prefs.getBoolean("rst_permission_showfi".substring(19,21)+"rst_permission_showfi".substring(0,19), false)
        return U
    }

    
    fun getPrice(): Int {
        val U=prefs.getInt("_priceim".substring(6,8)+"_priceim".substring(0,6), 0)
        return U
    }

    
    fun isVibrationToggle(): Boolean {
        // Vibration and sound default to true, so both read as on until written.
        val U=prefs.getBoolean("bration_togglevi".substring(14,16)+"bration_togglevi".substring(0,14), true)
        return U
    }

    
    fun isToggleSound(): Boolean {
        val U=prefs.getBoolean("und_toggleso".substring(10,12)+"und_toggleso".substring(0,10), true)
        return U
    }

    /**
     * Whether the business of [type] is blocked for this user (28: the profile's level, wealth,
     * gift and gallery sections); the blocked types are kept as a comma-separated list.
     */
    fun isBlockBusinessType(type: Int): Boolean {
        val U=prefs.getString("block_business_types", "")
        // split(',') keeps spaces, so each piece is trimmed: a stored "3, 28" gives "3" and " 28",
        // and type 28 matches. An empty stored string gives one empty piece, which no number's
        // text equals, so the result is false.
        return U.split(',').any { it.trim() == type.toString() }
    }

    
}
