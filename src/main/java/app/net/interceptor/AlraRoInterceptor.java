/*
 * OkHttp interceptor that rewrites each request's URL from backup-domain configuration before
 * passing the request on, and reports the outcome. For each request it reads the configured backup
 * source and the current AlraRoMap, then asks DomainResolver for an entry matching the URL. With
 * no entry, it reports the miss and drops any stored record for that URL. With an entry, it builds
 * the new URL, stores an AlraRoInfo keyed by the original URL in the static map, and swaps the
 * request's URL. An exception inside the try is logged and reported, and the original request
 * proceeds.
 */
package app.net.interceptor;

import app.alraro.AlraRoMap;
import app.alraro.ConfigRepository;
import app.alraro.DomainItem;
import app.alraro.DomainResolver;
import app.alraro.FetchResult;
import app.filter.AppLog;
import app.filter.ConfigRepo;
import app.netstat.AlraRoInfo;
import app.transport.ErrorLogger;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 备用域名拦截器。根据备用域名配置替换请求的 scheme、host 和 port，并上报替换结果
 */
public final class AlraRoInterceptor implements Interceptor {

    /**
     * Shared by all instances and threads, and keyed by the original URL string. An entry is added
     * on each successful rewrite and removed when that URL resolves to no config.
     */
    public static final ConcurrentHashMap<String, AlraRoInfo> configsByUrl = new ConcurrentHashMap<String, AlraRoInfo>();

    public AlraRoInterceptor() {
        super();
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // These reads happen before the try, so a failure here propagates out of intercept instead
        // of being reported below.
        ConfigRepo.ConfigRepoKey sourcePref = ConfigRepo.ConfigRepoProps.INSTANCE.getBackupSourceKey();
        String defaultSource = ConfigRepo.INSTANCE.getString(sourcePref.getName(), sourcePref.getDefaultValue());
        // A null source becomes an empty string, so the log messages and reports below always
        // receive a string.
        if (defaultSource == null) {
            defaultSource = "";
        }
        // Captured once and passed unchanged to every report in this call, while the log messages
        // fetch the config again.
        AlraRoMap config = ConfigRepository.INSTANCE.getConfig();

        try {
            HttpUrl url = request.url();
            FetchResult fetchResult = DomainResolver.resolve(url);
            ConcurrentHashMap<String, AlraRoInfo> cacheMap = configsByUrl;
            // Only two FetchResult kinds are handled; any other subtype throws
            // NoWhenBranchMatchedException, which the catch below reports as a failure.
            if (fetchResult instanceof FetchResult.NoConfig) {
                AppLog.logDebug(StringDecoder.StringDecoder.decode("rsistentAlraRoInterceptorpe"),
                        StringDecoder.StringDecoder.decode("place config empty: url=re")+ url +
                                StringDecoder.StringDecoder.decode("ata= d")+ ConfigRepository.INSTANCE.getConfig() +
                                StringDecoder.StringDecoder.decode("ource= s")+ defaultSource);

                // 手动上报本次异常
                ErrorLogger.logError(100000, url.host(), null, null, defaultSource, config, new Exception(StringDecoder.StringDecoder.decode("nnot found AlraRoConfigca")), true, 12);
                // Removes any earlier rewrite record for this exact URL string, so the map does
                // not keep a replacement that no longer applies.
                cacheMap.remove(url.toString());
            } else {
                if (!(fetchResult instanceof FetchResult.ConfigEntry)) {
                    throw new NoWhenBranchMatchedException();
                }

                String domainKey = ((FetchResult.ConfigEntry)fetchResult).key;
                DomainItem value = ((FetchResult.ConfigEntry)fetchResult).value;
                HttpUrl.Builder builder = url.newBuilder();
                String scheme = value.getScheme();
                // Each of scheme, domain and port falls back to the original URL's value when the
                // config leaves it null (a default port follows the scheme), so a partial entry
                // replaces only the given parts.
                HttpUrl.Builder schemeBuilder = builder.scheme(scheme == null ? url.scheme() : scheme);
                String domain = value.getDomain();
                HttpUrl.Builder hostBuilder = schemeBuilder.host(domain == null ? url.host() : domain);
                Integer port = value.getPort();
                HttpUrl new_url = (port != null ? hostBuilder.port(port.intValue()) : hostBuilder)
                        .build();
                AppLog.logInfo(StringDecoder.StringDecoder.decode("rsistentAlraRoInterceptorpe"),
                        StringDecoder.StringDecoder.decode("place success: old url:re") + url + StringDecoder.StringDecoder.decode("new url:, ")
                                + new_url + StringDecoder.StringDecoder.decode("ource= s")+ defaultSource);

                // Records the original host, the full new URL, the matched config key and the
                // entry's field string.
                AlraRoInfo logBean = new AlraRoInfo(url.host(), new_url.toString(), domainKey, value.toFieldString());
                cacheMap.put(url.toString(), logBean);

                // 上报替换成功
                ErrorLogger.logError(200, request.url().host(), new_url.host(), new_url.toString(), defaultSource, config, null, true, 64);

                // The request is rebuilt only on this path; every other path passes the original
                // request to proceed.
                request = request.newBuilder().url(new_url).build();
            }

        } catch (Exception e) {
            String tag = StringDecoder.StringDecoder.decode("rsistentAlraRoInterceptorpe");
            AppLog.logError(tag, StringDecoder.StringDecoder.decode("place error: msg=re") + e.getMessage() + StringDecoder.StringDecoder.decode("ata= d")+ ConfigRepository.INSTANCE.getConfig() + StringDecoder.StringDecoder.decode("ource= s")+ defaultSource);

            // 上报替换失败
            ErrorLogger.logError(100000, request.url().host(), null, null, defaultSource, config, e, false, 140);
        }

        // Called once per intercept, with either the rewritten or the original request, and its
        // response is returned as is.
        return chain.proceed(request);
    }

}
