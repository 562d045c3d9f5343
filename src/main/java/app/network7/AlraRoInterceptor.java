/*
 * An OkHttp interceptor that redirects each request to a backup endpoint chosen by DomainResolver
 * for the request URL. On a match it swaps in the backup scheme, host and port, keeping the
 * original value for any the entry leaves out. It records the rewrite against the Call in a shared
 * concurrent map and reports it through ErrorLogger. With no match, or on any exception, the
 * request goes out unchanged and the failure is logged. Every path calls chain.proceed exactly
 * once.
 */
package app.network7;

import app.netstat.AlraRoInfo;

import app.filter.AppLog;
import app.filter.ConfigRepo;

import app.alraro.AlraRoMap;
import app.alraro.ConfigRepository;
import app.alraro.DomainItem;
import app.alraro.DomainResolver;
import app.alraro.FetchResult;

import app.transport.ErrorLogger;

import strings.StringDecoder;

import kotlin.Lazy;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AlraRoInterceptor implements Interceptor {
    /**
     * Shared across all calls and threads; an entry is added for each rewritten call and removed
     * when no config matches.
     */
    public static final ConcurrentHashMap<Call, AlraRoInfo> callRecords = new ConcurrentHashMap<>();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        ConfigRepo.ConfigRepoKey configRepoKey = ConfigRepo.ConfigRepoProps.INSTANCE.getBackupSourceKey();
        // The backup-source setting is read once per request and attached to every log and report
        // line; null becomes an empty string.
        String config = ConfigRepo.INSTANCE.getString(configRepoKey.getName(), configRepoKey.getDefaultValue());
        String str = config == null ? "" : config;
        AlraRoMap alraRoMap = ConfigRepository.INSTANCE.getConfig();
        try {
            HttpUrl url = request.url();
            FetchResult fetchUrlConfig = DomainResolver.resolve(url);
            if (fetchUrlConfig instanceof FetchResult.NoConfig) {
                Lazy logger = AppLog.loggerLazy;
                AppLog.logWarning(StringDecoder.decode("constantAlraRoInterceptorin"),
                        StringDecoder.decode("place config empty: url=re") + url + StringDecoder.decode("ata= d")
                        + ConfigRepository.INSTANCE.getConfig() + StringDecoder.decode("ource= s") + str);
                String host = url.host();
                Exception exc = new Exception(StringDecoder.decode("nnot found AlraRoConfigca"));
                ErrorLogger.logError(100000, host, null, null, str, alraRoMap, exc, true, 12);
                // Dropping the entry keeps a stale rewrite record from staying attached to a call
                // that now goes to its original URL.
                callRecords.remove(chain.call());
            } else if (fetchUrlConfig instanceof FetchResult.ConfigEntry) {
                String key = ((FetchResult.ConfigEntry) fetchUrlConfig).key;
                DomainItem value = ((FetchResult.ConfigEntry) fetchUrlConfig).value;
                HttpUrl.Builder newBuilder = url.newBuilder();
                String backup_domain_scheme = value.getScheme();
                // Each backup field falls back to the original URL's part, so an entry with only a
                // domain keeps the original scheme.
                if (backup_domain_scheme == null) {
                    backup_domain_scheme = url.scheme();
                }
                HttpUrl.Builder scheme = newBuilder.scheme(backup_domain_scheme);
                String backup_domain_host_name = value.getDomain();
                if (backup_domain_host_name == null) {
                    backup_domain_host_name = url.host();
                }
                HttpUrl.Builder host2 = scheme.host(backup_domain_host_name);
                Integer backup_domain_port = value.getPort();
                // newBuilder leaves a default port unset, so without a backup port it becomes the
                // new scheme's default and any other port is carried over.
                HttpUrl build = (backup_domain_port != null ? host2.port(backup_domain_port.intValue()) : host2).build();
                Lazy logger = AppLog.loggerLazy;
                AppLog.logInfo(StringDecoder.decode("constantAlraRoInterceptorin"),
                        StringDecoder.decode("place success: old url:re") + url + StringDecoder.decode("new url:, ") + build
                        + StringDecoder.decode("ource= s") + str);
                AlraRoInfo alraRoInfo = new AlraRoInfo(url.host(), build.toString(), key, value.toFieldString());
                // Keyed by the Call object, so later lookups work only with the same Call instance
                // that passed through here.
                callRecords.put(chain.call(), alraRoInfo);
                ErrorLogger.logError(200, request.url().host(), build.host(), build.toString(), str, alraRoMap, (Exception) null, true, 64);
                // Only this line replaces the outgoing request, so an exception thrown earlier
                // leaves the original URL in place.
                request = request.newBuilder().url(build).build();
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
            Lazy logger = AppLog.loggerLazy;
            AppLog.logError(StringDecoder.decode("constantAlraRoInterceptorin"),
                    StringDecoder.decode("place error: msg=re") + e.getMessage() + StringDecoder.decode("ata= d")
                    + ConfigRepository.INSTANCE.getConfig() + StringDecoder.decode("ource= s") + str);
            ErrorLogger.logError(100000, request.url().host(), null, null, str, alraRoMap, e, false, 140);
        }
        // Proceeds with the rewritten request on a match and with the original otherwise.
        return chain.proceed(request);
    }
}
