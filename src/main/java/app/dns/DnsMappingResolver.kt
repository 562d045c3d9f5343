package app.dns

import app.config6.DomainFetcher
import app.device4.DeviceInfo2
import app.filter.AppLog
import net.zalrorix.CacheKey
import net.zalrorix.DomainConfig
import net.zalrorix.RouteConfig
import okhttp3.HttpUrl
import text.Tag
import java.util.LinkedList

object DnsMappingResolver {

    /**
     * Resolves a URL to a rerouted host config, memoizing the result per scheme, host and port in
     * the current domain cache.
     */
    @JvmStatic
    fun findMapping(url: HttpUrl): CacheKey {
        val cache = DomainFetcher.currentDomains
        val deviceInfo = DeviceInfo2
        // The key keeps scheme and port, so the same host on another port or scheme is resolved
        // and cached separately.
        val cacheKey = "${url.scheme}:/" + "/${url.host}:${url.port}"

        var result = cache.cache[cacheKey]
        if (result == null) {
            val domain = url.host
            val p = url.port

            // labels from the top-level domain down to the leftmost label
            val splitItems = domain.split(".").reversed()
            // each candidate is (subdomain prefix, matched domain)
            val candidates = LinkedList<Pair<String, String>>()
            val sb = StringBuilder()
            // For "api.x.com" on port 443, this yields ("api.", "x.com"), ("api.", "x.com:443"),
            // ("", "api.x.com") and ("", "api.x.com:443"). The top-level label alone never becomes
            // a candidate because i starts at 0.
            splitItems.forEachIndexed { i, item ->
                if (sb.isNotEmpty()) {
                    sb.insert(0, ".")
                }
                sb.insert(0, item)

                if (i > 0) {
                    val host = sb.toString()
                    val regexSb = StringBuilder()
                    // The prefix is built from the labels left of the current suffix, so prefix
                    // plus suffix rebuilds the full host.
                    var j = i + 1
                    val lastIndex = splitItems.lastIndex
                    while (j <= lastIndex) {
                        regexSb.insert(0, ".")
                        regexSb.insert(0, splitItems[j])
                        j++
                    }
                    val regex = regexSb.toString()
                    candidates.add(Pair(regex, host))
                    candidates.add(Pair(regex, "$host:$p"))
                }
            }

            // most specific candidates first
            val allCandidates = candidates.reversed()

            var topPriority = Int.MIN_VALUE
            var pair: String? = null
            var urlConfig: DomainConfig? = null
            for (candidate in allCandidates) {
                // An exact key is tried first. The wildcard lookup runs only for suffixes that
                // still have a prefix, so a bare full host is never matched by a wildcard.
                val routeConfig: RouteConfig = cache.get(candidate.second)
                    ?: (if (cache.hasFuzzyMatch
                        && candidate.first.isNotEmpty()
                    ) {
                        cache.entries
                            .find {
                                val idx = it.key.indexOf("*" + '.')
                                if (idx != -1 || idx == it.key.length - 1) {
                                    it.key.substring(idx + 2) == candidate.second
                                } else {
                                    false
                                }
                            }
                            ?.value
                    } else {
                        null
                    })
                    ?: continue

                if (!routeConfig.isEnabled) {
                    continue
                }
                val excludeTarget = routeConfig.excludeTarget
                // If any candidate of this URL appears in the exclusion list, the whole route is
                // skipped, not just that candidate.
                val excluded = if (excludeTarget != null) {
                    allCandidates.find {
                        excludeTarget.contains(it.first)
                                || excludeTarget.contains(it.second)
                    }
                } else {
                    null
                }
                // Strictly greater priority wins, so on a tie the earlier, more specific candidate
                // is kept.
                if (excluded != null || routeConfig.priority <= topPriority) {
                    continue
                }
                val list = routeConfig.list ?: continue
                // Only the first target in the list is used.
                val item = list.firstOrNull() ?: continue
                val config = DomainConfig()
                config.scheme = item.scheme
                // The original subdomain prefix is kept in front of the target domain.
                config.domain = candidate.first + item.domain
                config.port = item.port
                urlConfig = config
                pair = candidate.second
                topPriority = routeConfig.priority
            }

            result = if (pair == null) {
                CacheKey.EmptyKey
            } else if (urlConfig == null) {
                CacheKey.EmptyKey
            } else {
                CacheKey.Config(pair, urlConfig)
            }

            // Misses are cached as EmptyKey too, so later lookups for the same URL skip the
            // candidate scan.
            cache.cache[cacheKey] = result
            if (deviceInfo.requireConfig().enableLogging) {
                AppLog.info(Tag.decode("mainMapperDo"), "$url${Tag.decode("o candidates  t")}$allCandidates")
                AppLog.info(Tag.decode("mainMapperDo"), "$url${Tag.decode("atch in  m")}$cache")
                AppLog.info(Tag.decode("mainMapperDo"), "$url${Tag.decode("se backup  u")}$result")
            }
        }

        return result
    }

}
