/*
 * Identifies a preferences store by name, mode and process flag, and carries an optional
 * SharedPreferences to migrate from. Equality and hashCode both include the mutable sharedPref, so
 * nulling it changes both results.
 */
package app.prefs2

import android.content.SharedPreferences

class PreferencesConfig (@JvmField val name: String?, @JvmField val visitMode: PrefsMode?, @JvmField val multiProcess: Boolean){
    @JvmField
    var sharedPref: SharedPreferences? = null
    override fun equals(other: Any?) = if(this === other){
        true
    } else {
        other is PreferencesConfig
            && other.name == name
            && other.visitMode == visitMode
            && multiProcess == other.multiProcess
            && sharedPref == other.sharedPref
    }

    /**
     * A null sharedPref contributes 0 here.
     */
    override fun hashCode() = 31 * (31 * (31 *
        (name?.hashCode() ?: 0)
            + (visitMode?.hashCode() ?: 0)
            ) + (if (multiProcess) 1 else 0)) + sharedPref.hashCode()

    override fun toString() = "Pr" + "eferencesSettings(name=$name, visitMode=$visitMode, multiProcess=$multiProcess, sharedPref=$sharedPref)"


}
