/*
 * Maps a request URL to the backup domain config that should serve it and caches the answer in the
 * shared config map. Candidates are the host's parent domains, most specific first, each matched
 * exactly or against a "*." key. Among enabled, non-excluded configs the highest priority wins,
 * and the host's leading labels are carried onto that config's first domain.
 */
@file:JvmName("DomainResolver")

package app.alraro

import app.filter.AppLog
import app.strings.decodeString
import app.ui.UiUtils
import okhttp3.HttpUrl
import java.util.LinkedList

fun resolve(url: HttpUrl): FetchResult {
    // Builds a (prefix, domain) pair for every domain level of the host, plus one with the port,
    // so that a config registered for a parent domain also matches the host.
    val domainMap = ConfigRepository.config

    // Scheme and port are part of the key, so http and https for one host are cached apart.
    val urlKey = "${url.scheme}://${url.host}:${url.port}"
    domainMap.cache[urlKey]?.let { return it }

    val host = url.host
    val port = url.port.takeIf { it != -1 }
    val domainList = host.split(".").reversed()
    val prefixBuilder = StringBuilder()
    val domainMatchList = LinkedList<Pair<String, String>>()  // Prefix, host
    // For host "a.b.example.com" this yields ("a.b.", "example.com"), ("a.", "b.example.com") and
    // ("", "a.b.example.com"), each followed by a ":port" variant; the top label alone is never a
    // candidate.
    domainList.forEachIndexed { index, s ->
        if (prefixBuilder.isNotEmpty()) prefixBuilder.insert(0, ".")
        prefixBuilder.insert(0, s)
        if (index > 0) {
            val domain = prefixBuilder.toString()
            val prefix = buildString {
                for (j in index + 1..domainList.lastIndex) {
                    insert(0, ".")
                    insert(0, domainList[j])
                }
            }
            domainMatchList.add(Pair(prefix, domain))
            port?.let { domainMatchList.add(Pair(prefix, "$domain:$port")) }
        }
    }
    // Reversing puts the full host first and each port variant before its plain domain.
    val fixedDomainMatchList = domainMatchList.reversed()

    var targetConfigId: String? = null
    var domainItem: DomainItem? = null
    var presentPriority = Int.MIN_VALUE

    // Picks the enabled config with the highest priority among all candidates
    fixedDomainMatchList.forEach { domainPair ->
        val cfg = domainMap[domainPair.second] ?: (if (domainMap.hasFuzzyMatch && domainPair.first.isNotEmpty()) {
            // Only tried for candidates with a non-empty prefix, e.g. key "*.example.com" matches
            // candidate "example.com" from host "a.example.com"; the first hit in map order wins.
            domainMap.entries.find { (k, _) ->
                val index = k.indexOf("*.")
                if (index == -1 && index != k.length - 1) return@find false
                val partKey = k.substring(index + 2)
                domainPair.second == partKey
            }?.value
        } else null) ?: return@forEach
        if (!cfg.isEnabled) return@forEach
        // Skip configs whose exclude list names any candidate of this host
        val excluded = cfg.excludeTarget?.let {
            fixedDomainMatchList.find { d -> d.first in it || d.second in it }
        }
        // Priority must be strictly higher, so on a tie the earlier, more specific candidate keeps
        // the match.
        if (excluded != null || cfg.priority <= presentPriority) return@forEach
        val domains = cfg.domains ?: return@forEach
        val template = domains.firstOrNull() ?: return@forEach
        domainItem = DomainItem().apply {
            scheme = template.scheme
            // Prefix "a." and template domain "mirror.net" give "a.mirror.net".
            domain = domainPair.first + template.domain
            this.port = template.port
        }
        targetConfigId = domainPair.second
        presentPriority = cfg.priority
    }


    // A miss is cached as NoConfig too, so it is not recomputed for that key.
    val result = if (targetConfigId == null || domainItem == null) FetchResult.NoConfig else
        FetchResult.ConfigEntry(targetConfigId!!, domainItem!!)
    domainMap.cache[urlKey] = result
    if (UiUtils.defaultHandler?.enableDebug == true) {
        AppLog.logInfo(decodeString("mainMapperDo"), "$url${decodeString("o candidates  t")}$fixedDomainMatchList")
        AppLog.logInfo(decodeString("mainMapperDo"), "$url${decodeString("atch in  m")}$domainMap")
        AppLog.logInfo(decodeString("mainMapperDo"), "$url${decodeString("se backup  u")}$result")
    }
    return result
}
