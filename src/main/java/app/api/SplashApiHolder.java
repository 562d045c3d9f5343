package app.api;

import app.charmap.ApplicationHost;
import app.fetch.ExtendedFetcherProvider;
import app.fetch.RemoteFetcher;
import app.platform.PlatformUtils;

import com.jalsazo.lib.ralratia.RalraTia;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The splash config fetcher (the component's provideRouter), looked up once on first read, like
 * the other RalraTia holders.
 */
public final class SplashApiHolder {
    public static final Lazy<RemoteFetcher> lazyApi = LazyKt.lazy(() ->
            PlatformUtils.findService(RalraTia.service(ApplicationHost.class).getApplication(),
                    ExtendedFetcherProvider.class).provideRouter());

    private SplashApiHolder() {
    }
}
