/*
 * Rewrites a URL string when the domain resolver returns a config entry for it, and returns any
 * other URL unchanged. It rebuilds the URL with OkHttp's builder, taking the scheme, host and port
 * from the entry and falling back to the original's value for each null one.
 */
package app.alraro;

import app.serial.StringTransform;

import okhttp3.HttpUrl;

public final class DomainUrlMapper implements StringTransform {

    @Override
    public final String transform(String raw) {
        // HttpUrl.get throws IllegalArgumentException for text that is not an http or https URL,
        // so callers must pass valid URLs.
        HttpUrl httpUrl = HttpUrl.Companion.get(raw);

        FetchResult result = DomainResolver.resolve(httpUrl);
        if (!(result instanceof FetchResult.ConfigEntry)) {
            return raw;
        }
        DomainItem configEntry = ((FetchResult.ConfigEntry) result).value;
        HttpUrl.Builder builder = httpUrl.newBuilder();

        String scheme = configEntry.getScheme();
        if (scheme == null) {
            scheme = httpUrl.scheme();
        }

        HttpUrl.Builder builderSchemed = builder.scheme(scheme);
        String host = configEntry.getDomain();
        if (host == null) {
            host = httpUrl.host();
        }

        HttpUrl.Builder builderHosted = builderSchemed.host(host);
        Integer port = configEntry.getPort();
        int likely;
        if (port != null) {
            likely = port.intValue();
        } else {
            likely = httpUrl.port();
        }

        HttpUrl.Builder builderPorted = builderHosted.port(likely);

        // OkHttp leaves the port out of the printed URL when it equals the default port for the
        // new scheme.
        String newUrl = builderPorted.build().toString();
        return newUrl;
    }
}
