/*
 * Keeps per-event rules and event names parsed from the app settings' restrictive-data JSON in two
 * shared collections. loadRules rebuilds both collections from that JSON's top-level keys.
 * findRuleValue reads a copy of rules, so it returns null until a load has added at least one
 * rule.
 */
package app.rules

import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Once CrashShieldHandler lists this object as crashing, loadRules does nothing and findRuleValue returns
 * null.
 */
object EventRuleStore {
    val TAG: String = EventRuleStore::class.java.canonicalName
    var loaded = false

    /**
     * Only events whose entry had the parameter object are kept, in JSON key order, and that order
     * decides which match findRuleValue returns.
     */
    val rules = ArrayList<Rule>()
    /**
     * Filled separately from rules: only the presence of the checked key matters, not its value.
     */
    val eventNames: MutableSet<String> = CopyOnWriteArraySet()

    class Rule {
        var eventName: String? = null
        var values: Map<String, String>? = null
    }

    /**
     * Missing settings or empty JSON return early and leave the current rules in place. Ordinary
     * exceptions end the load silently, possibly partway through a rebuild. Only other Throwables
     * are passed to CrashShieldHandler.
     */
    fun loadRules() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            val setting = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false) ?: return
            val jc = setting.restrictiveDataSetting
            if (jc == null || jc.isEmpty()) {
                return
            }
            // Parsing comes before the clears, so malformed JSON throws while both collections
            // still hold the previous load.
            val jsonObject = JSONObject(jc)
            rules.clear()
            eventNames.clear()

            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val eventName = keys.next()
                // A value that is not a JSON object throws here, and any later keys are then not
                // loaded.
                val eventInfo = jsonObject.getJSONObject(eventName)
                if (eventInfo != null) {
                    // This is null when the key is absent or is not an object, and then no rule is
                    // kept for this event.
                    val matchedRuleParam = eventInfo.optJSONObject("strictive_paramre".substring(15, 17) + "strictive_paramre".substring(0, 15))
                    val rule = Rule()
                    rule.eventName = eventName
                    rule.values = HashMap()
                    if (matchedRuleParam != null) {
                        rule.values = Utility.convertJSONObjectToStringMap(
                            matchedRuleParam
                        )
                        rules.add(rule)
                    }
                    if (eventInfo.has("ocess_event_namepr".substring(16, 18) + "ocess_event_namepr".substring(0, 16))) {
                        eventNames.add(eventName)
                    }
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }

    /**
     * Returns the value from the first rule, in rules order, that has the same eventName and
     * contains key. For example, with rules A{x=1} then A{y=2}, a call with ("A", "y") skips the
     * first rule and returns "2". No match gives null.
     */
    fun findRuleValue(eventName: String?, key: String?): String? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            try {
                // Loops over a copy taken here, so a later loadRules that clears or adds entries
                // does not change this loop.
                val rules = ArrayList(this.rules)
                for (rule in rules) {
                    if (eventName != rule.eventName) {
                        continue
                    }
                    val values = rule.values!!
                    for (ruleKey in values.keys) {
                        if (key == ruleKey) {
                            return values[ruleKey]
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions are only logged as warnings, and the method then falls through to
                // return null.
                Log.w(
                    TAG,
                    "tMatchedRuleType failedge".substring(23, 25) + "tMatchedRuleType failedge".substring(0, 23),
                    e
                )
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
        return null
    }
}
