/*
 * Decides whether a DomainConfig applies to the running app by checking its couFilter against the
 * lowercased packageName and its versionFilter against the did value of a freshly built
 * CommonParams. isAllowed builds that CommonParams and stores it in currentInfo before it calls
 * isAllowedByCountry, which reads currentInfo, so the two must run in that order. Version rules
 * are comma-separated and tried in turn as an exact match, an inclusive a-b range, or a comparison
 * that matchOperator handles with one of the four nested predicates. Any exception ends the check
 * with false.
 */
package app.domainfilter

import app.alraro.DomainConfig
import app.filter.AppLog
import app.filter.RequestBuilder
import app.font.FontUtils
import app.net6.CommonParams
import app.strings.StringDecoder
import app.ui.UiUtils

class DomainFilter {
    @Suppress("ConstPropertyName")
    val logTag = StringDecoder.decode("mpleDomainItemFilterSi")
    val separator = StringDecoder.decode(",")
    /**
     * Strips every whitespace character from filter strings before they are split, so "a, b" and
     * "a,b" give the same list.
     */
    val whitespacePattern = Regex(StringDecoder.decode("\\s"))

    /**
     * isAllowed sets this before each check and isAllowedByCountry reads it, so calling that
     * method alone uses whatever the last isAllowed stored, or null.
     */
    var currentInfo: CommonParams? = null

    /**
     * An empty filter allows everything. Otherwise the lowercased, whitespace-free filter is split
     * on the separator, and the lowercased packageName must equal one entry; a null currentInfo
     * gives a null value that matches no entry, so the check fails.
     */
    fun isAllowedByCountry(country: String): Boolean {
        val ou = currentInfo?.packageName?.lowercase()
        AppLog.logDebug(logTag, StringDecoder.decode("eckCouIsAllow: pub=ch") + currentInfo + StringDecoder.decode("ou= c") + ou + StringDecoder.decode("ouFilter= c") + country)
        if (country.isNotEmpty()) {
            val countryList = country.lowercase().replace(whitespacePattern, "").split(separator)
            if (ou !in countryList) {
                AppLog.logDebug(logTag, StringDecoder.decode("t allow by cou(no") + ou + ")")
                return false
            }
        }
        return true
    }

    /**
     * Applies checker to the number after the first occurrence of symbol and ignores any text
     * before it. Rules that also contain symbol followed by = are skipped, so the > and < checks
     * never claim a >= or <= rule. Example: rule >=100 with symbol >= gives num 100. A non-numeric
     * tail throws from toLong, and isAllowed turns that into false; an absent symbol returns
     * false.
     */
    fun matchOperator(rule: String, symbol: String, checker: (Long) -> Boolean): Boolean {
        val idx = rule.indexOf(symbol)
        if (idx != -1 && !rule.contains("$symbol=")) {
            val num = rule.substring(idx + symbol.length).toLong()
            val result = checker(num)
            AppLog.logDebug(logTag, StringDecoder.decode("eck by ch") + rule + StringDecoder.decode("num=: ") + num + StringDecoder.decode("esult= r") + result)
            return result
        }
        return false
    }

    fun isAllowed(config: DomainConfig): Boolean {
        try {
            val info = RequestBuilder.createPubInput(FontUtils.appContext, UiUtils.defaultHandler!!)
            currentInfo = info
            val (versionCode, couName) = info.did to info.packageName.lowercase()
            AppLog.logDebug(
                logTag,
                StringDecoder.decode("ady check: versionCode=re") + versionCode + StringDecoder.decode("ou= c") + couName
            )

            val version = versionCode.toString()
            // With neither filter set, the config applies unconditionally.
            if (config.couFilter.isEmpty() && config.versionFilter.isEmpty()) {
                return true
            }
            if (!isAllowedByCountry(config.couFilter)) {
                return false
            }
            if (config.versionFilter.isNotEmpty()) {
                val versionFilterList = config.versionFilter.replace(whitespacePattern, "")
                    .split(separator)
                AppLog.logDebug(logTag, StringDecoder.decode("rsionCodeFilterList:ve") + versionFilterList)
                // The first rule that matches wins, tried as equality, then range, then the four
                // comparisons. Example with did 150: rule 100-200 passes by range, >=200 fails,
                // and <160 passes through VersionAbove because 150 < 160.
                for (rule in versionFilterList) {
                    if (rule == version) {
                        AppLog.logDebug(logTag, "low by eq(al".substring(10, 12) + "low by eq(al".substring(0, 10) + rule + ")")
                        return true
                    }
                    val parts = rule.split(StringDecoder.decode("-"))
                    if (parts.size == 2) {
                        // Both bounds are inclusive; a part that is not a number throws, and the
                        // whole check returns false.
                        val range = parts[0].toLong()..parts[1].toLong()
                        val result = versionCode in range
                        AppLog.logDebug(logTag, StringDecoder.decode("eck by range: exp=ch") + rule + StringDecoder.decode("esult= r") + result)
                        if (result) return true
                    }
                    // Each nested predicate holds versionCode and receives the rule's number, so a
                    // rule reads as versionCode compared with that number; for example, >=100
                    // passes for did 100 and above.
                    if (matchOperator(rule, StringDecoder.decode(">="), VersionAtMost(versionCode))) {
                        return true
                    }
                    if (matchOperator(rule, StringDecoder.decode("<="), VersionAtLeast(versionCode))) {
                        return true
                    }
                    if (matchOperator(rule, StringDecoder.decode(">"), VersionBelow(versionCode))) {
                        return true
                    }
                    if (matchOperator(rule, StringDecoder.decode("<"), VersionAbove(versionCode))) {
                        return true
                    }
                }

            }
            // Reached when no rule matched; a versionFilter made only of whitespace still counts
            // as no version restriction and returns true.
            if (config.versionFilter.replace(whitespacePattern, "").isEmpty()) {
                return true
            }
            return false
        } catch (e: Exception) {
            if (FontUtils.initialized) {
                e.printStackTrace()
            }
            AppLog.logError(
                StringDecoder.decode(""),
                StringDecoder.decode("em=it") + config + StringDecoder.decode("rror:  e") + e.message
            )
            return false
        }
    }

    class VersionAtMost(private val version: Long) : (Long) -> Boolean {
        override fun invoke(longValue: Long) = version >= longValue
    }

    class VersionAtLeast(private val version: Long) : (Long) -> Boolean {
        override fun invoke(longValue: Long) = version <= longValue
    }

    class VersionBelow(private val version: Long) : (Long) -> Boolean {
        override fun invoke(longValue: Long) = version > longValue
    }

    class VersionAbove(private val version: Long) : (Long) -> Boolean {
        override fun invoke(longValue: Long) = version < longValue
    }
}
