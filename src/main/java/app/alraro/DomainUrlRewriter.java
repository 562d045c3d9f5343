/*
 * Rewrites a URL to a configured backup domain by editing its text instead of rebuilding it. It
 * returns the URL unchanged when there is no default handler, when the URL lacks one of the two
 * accepted prefixes, or when the resolver gives no config entry. Otherwise it replaces the scheme
 * text, then the host, or the host and port, and logs the old and new URLs at debug level.
 */
package app.alraro;

import static codec.StringCodec.decode;

import app.filter.AppLog;
import app.ui.UiUtils;

import kotlin.text.StringsKt;

import okhttp3.HttpUrl;

public final class DomainUrlRewriter {
    // Swaps scheme, host and port of an http(s) URL for the configured backup domain.
    public static final String rewriteUrl(String rawUrl) {
        if (UiUtils.defaultHandler == null) {
            return rawUrl;
        }
        // Checked before parsing, because HttpUrl.get would throw on any other input.
        if (!rawUrl.startsWith(decode("tp://ht")) &&
            !rawUrl.startsWith(decode("tps://ht"))) {
            return rawUrl;
        }
        HttpUrl.Companion companion = HttpUrl.Companion;
        HttpUrl httpUrl = companion.get(rawUrl);
        FetchResult result = DomainResolver.resolve(httpUrl);
        if (!(result instanceof FetchResult.ConfigEntry)) {
            return rawUrl;
        }
        DomainItem domainItem = ((FetchResult.ConfigEntry) result).value;
        String cDomain = domainItem.getDomain();
        if (cDomain == null) cDomain = httpUrl.host();

        String configScheme = domainItem.getScheme();
        if (configScheme == null) configScheme = httpUrl.scheme();

        // A case-sensitive replace of every occurrence of the original scheme text. Later
        // replacements work on this string.
        String newConfigUrl = StringsKt.replace(rawUrl, httpUrl.scheme(), configScheme, false);
        int port = httpUrl.port();
        // The default port is taken from the original scheme, so the test below asks whether the
        // URL had a non-default port before the scheme swap.
        int defaultPort = companion.defaultPort(httpUrl.scheme());
        String newUrl;
        if (port != defaultPort) {
            String oldHostPort;
            String newHostPort = cDomain;
            if (domainItem.getPort() != null) {
                oldHostPort = httpUrl.host() + ":" + httpUrl.port();
                newHostPort = newHostPort + ':' + domainItem.getPort();
            } else {
                oldHostPort = httpUrl.host() + ':' + httpUrl.port();
            }
            newUrl = StringsKt.replace(newConfigUrl, oldHostPort, newHostPort, false);
        } else if (domainItem.getPort() != null) {
            String oldHost = httpUrl.host();
            String newHost = cDomain + ':' + domainItem.getPort();
            newUrl = StringsKt.replace(newConfigUrl, oldHost, newHost, false);
        } else {
            String oldHost = httpUrl.host();
            String newHost = cDomain;
            newUrl = StringsKt.replace(newConfigUrl, oldHost, newHost, false);
        }

        String tag = decode("mainMapperDo");
        String msg = com.google.android.exoplayer2.util.u.g("pUrl: oldUrl:ma", new StringBuilder(), rawUrl, "newUrl:, ",
                newUrl);
        AppLog.logDebug(tag, msg);
        return newUrl;
    }

}
