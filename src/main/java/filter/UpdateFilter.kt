package filter

import app.domainfilter.DomainFilter
import app.filter.AppLog
import app.filter.RequestBuilder
import app.font.FontUtils
import app.strings.StringDecoder
import app.ui.UiUtils
import net.zalrorix.RouteConfig

/**
 * Filter of the backup-domain routes (net.zalrorix): a route's and a domain's country filter and a
 * route's version filter, checked the way app.domainfilter.DomainFilter checks them for
 * app.alraro.DomainConfig.
 */
class UpdateFilter {

    private val domainFilter = DomainFilter()

    /**
     * Whether the current country is in the comma-separated filter; an empty filter allows
     * everyone.
     */
    fun matches(couFilter: String?): Boolean = domainFilter.isAllowedByCountry(couFilter ?: "")

    /**
     * Whether the route applies to this install: its country filter and its version filter
     * ("120", "100-200", ">=100", "<=100", ">100", "<100", comma-separated). Both filters empty
     * allow the route; a rule that cannot be read denies it.
     */
    fun isVersionAllowed(route: RouteConfig): Boolean {
        val couFilter = route.getCouFilter() ?: ""
        val versionFilter = route.getVersionFilter() ?: ""
        try {
            val info = RequestBuilder.createPubInput(FontUtils.appContext, UiUtils.defaultHandler!!)
            domainFilter.currentInfo = info
            val versionCode = info.did
            if (couFilter.isEmpty() && versionFilter.isEmpty()) {
                return true
            }
            if (!matches(couFilter)) {
                return false
            }
            val version = versionCode.toString()
            val rules = versionFilter.replace(domainFilter.whitespacePattern, "")
            if (rules.isEmpty()) {
                return true
            }
            for (rule in rules.split(domainFilter.separator)) {
                if (rule == version) {
                    return true
                }
                val parts = rule.split("-")
                if (parts.size == 2 && versionCode in parts[0].toLong()..parts[1].toLong()) {
                    return true
                }
                if (domainFilter.matchOperator(rule, ">=", DomainFilter.VersionAtMost(versionCode))
                    || domainFilter.matchOperator(rule, "<=", DomainFilter.VersionAtLeast(versionCode))
                    || domainFilter.matchOperator(rule, ">", DomainFilter.VersionBelow(versionCode))
                    || domainFilter.matchOperator(rule, "<", DomainFilter.VersionAbove(versionCode))
                ) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            AppLog.logError(domainFilter.logTag, StringDecoder.decode("em=it") + route + StringDecoder.decode("rror:  e") + e.message)
            return false
        }
    }
}
