/*
 * OkHttp interceptor that redirects each request according to the mapping DnsMappingResolver finds
 * for its URL. An empty mapping leaves the request unchanged and reports an error. A Config
 * mapping rewrites scheme, host and port, stores the mapping in ResolverCache under the OkHttp
 * Call, then logs and reports success. Any exception in that work is logged and reported, and the
 * original request goes on; the place value from ConfigRepo only labels logs and reports.
 */
package app.interceptor;

import app.config6.ConfigRepo;
import app.config6.DomainFetcher;

import app.dns.DnsMappingResolver;
import app.dns.ResolverCache;

import app.log.LogFactory;

import app.report.ErrorReporter;

import app.strings.EncryptStrings;

import net.zalrorix.DomainConfig;
import net.zalrorix.CacheKey;

import kotlin.Unit;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http2.ErrorCode;

public final class AlraRoInterceptor implements Interceptor {
  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    ConfigRepo.ConfigEntry preference = ConfigRepo.ConfigKeys.INSTANCE.getAlraRoSource();
    // The empty default and the null check make place a non-null string.
    String place = ConfigRepo.INSTANCE.getString(preference.getValue(), "");
    if (place == null) {
      place = "";
    }
    Request request = chain.request();

    try {
      HttpUrl originUrl = request.url();
      CacheKey result = DnsMappingResolver.findMapping(originUrl);
      if (result instanceof CacheKey.EmptyKey) {
        LogFactory.get().d(EncryptStrings.text("constantAlraRoInterceptorin"), EncryptStrings.text("place config empty: url=re") + String.valueOf(originUrl) + EncryptStrings.text("ata= d") + DomainFetcher.currentDomains + EncryptStrings.text("ource= s") + place);
        ErrorReporter.reportError(ErrorCode.INTERNAL_ERROR.getHttpCode(), originUrl.host(), null, null, place, new Exception(EncryptStrings.text("nnot found AlraRoConfigca")), true, 12);
      } else {
        // Any other CacheKey subtype throws here and lands in the catch below, so the request is
        // sent unchanged.
        if (!(result instanceof CacheKey.Config)) {
          throw new NoWhenBranchMatchedException();
        }
        String domain = ((CacheKey.Config) result).getKey();
        DomainConfig config = ((CacheKey.Config) result).getItem();
        HttpUrl.Builder urlBuilder = originUrl.newBuilder();
        String scheme = config.getScheme();
        // Each config field that is null keeps the original URL's value (a default port follows
        // the scheme), so a partial config changes only what it sets.
        HttpUrl.Builder newUrlBuilder = urlBuilder.scheme(scheme != null ? scheme : originUrl.scheme());
        String host = config.getDomain();
        newUrlBuilder = newUrlBuilder.host(host != null ? host : originUrl.host());
        Integer port = config.getPort();
        // An http origin on port 8080 with a config giving scheme https, no host and port 9443
        // becomes https on port 9443 with the original host, path and query.
        HttpUrl newUrl = (port != null ? newUrlBuilder.port(port) : newUrlBuilder).build();
        String identifier = originUrl.scheme() + EncryptStrings.text("/:/") + originUrl.host() + ":" + originUrl.port();
        ResolverCache.CachedMapping cacheKey = new ResolverCache.CachedMapping(identifier, domain, config.toJson());
        ResolverCache resolverCache = ResolverCache.INSTANCE;
        Call call = chain.call();
        // Writes to the call cache are serialized on the ResolverCache singleton's monitor, since
        // interceptors can run on several threads at once.
        synchronized (resolverCache) {
          ResolverCache.INSTANCE.getCallCache().put(call, cacheKey);
          Unit unit = Unit.INSTANCE;
        }
        LogFactory.get().i(EncryptStrings.text("constantAlraRoInterceptorin"), EncryptStrings.text("place success: old url:re") + originUrl + EncryptStrings.text("new url:, ") + newUrl + EncryptStrings.text("ource= s") + place);
        ErrorReporter.reportError(200, request.url().host(), newUrl.host(), newUrl.toString(), place, null, true, 32);
        // Only the URL changes; method, headers and body are kept.
        request = request.newBuilder().url(newUrl).build();
      }
    } catch (Exception e) {
      LogFactory.get().e(EncryptStrings.text("constantAlraRoInterceptorin"), EncryptStrings.text("place error: re") + e.getMessage() + EncryptStrings.text("ource= s") + place);
      ErrorReporter.reportError(ErrorCode.INTERNAL_ERROR.getHttpCode(), request.url().host(), null, null, place, e, false, 76);
    }

    // proceed sits outside the try, so network errors reach the caller instead of the catch.
    return chain.proceed(request);
  }
}
