package app.settings

import app.prefs2.LazyPreferences
import app.prefs2.PreferencesConfig
import app.prefs2.PrefsMode
import app.prefs2.PrefsStore

object PaymentSettings {

    // Each key literal keeps its leading characters at the end; the lookups move them back to the front.
    val prefs: LazyPreferences by lazy {
        val name = "" + "_pay"
        if (name.isEmpty()) {
            throw IllegalArgumentException("" + "eferences name must not be null or empty")
        }
        LazyPreferences(PreferencesConfig(name, PrefsMode.DEFAULT, false))
    }
    
    fun savePayId(value: String?) {
        prefs.putString("st_coin_pay_idla".substring(14,16)+"st_coin_pay_idla".substring(0,14), value ?: "")
    }

    
}
