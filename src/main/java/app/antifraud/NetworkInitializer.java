/*
 * Configures and starts the shared RequestEngine once a ContentInfoProvider can be resolved. It
 * derives two URLs from the base HTTP URI and takes the provider's title and id as a host set. It
 * packs these with the image URL, the two interceptors and a one-retry filter setting into a
 * NetConfig. After init it registers a callback on the session's second WebSocket endpoint. That
 * callback logs each socket state and publishes it as a HeartbeatResponse on the event bus.
 */
package app.antifraud;

import android.app.Application;
import android.content.Context;

import kotlin.collections.ArraysKt;

import com.jalsazo.lib.ralratia.RalraTia;

import kotlinx.coroutines.BuildersKt;

import app.events3.EmitContinuation;
import app.events3.EventBus;
import app.events3.EventHub;
import app.events3.EventBus2;

import app.files.SystemUtils;

import flags.HeartbeatResponse;
import app.flags.StringAppender;

import app.gif.GifDrawableEncoder;

import app.invoke.Invoker;

import java.util.List;
import java.util.Set;

import com.jalsazo.lib.ralratia.ServiceLocator;

import app.config13.Logger2;

import jalsazo.camvideo.live.repository.network.HttpUri;
import jalsazo.camvideo.live.repository.network.WebSocketUri;

import app.cache2.CacheConfig;
import app.cache2.NetConfig;

import app.net6.ConnectionInfo;
import app.connect.SocketState;
import app.net6.SuspendFunction;
import app.net6.ResultCallback;

import app.belralia.SourceFilterConfig;

import app.session4.SessionHolderKt;

import app.social.ContentInfoProvider;

import host.StringMatcher;

import net.renvanix.RequestEngine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NetworkInitializer {
    public static void initNetwork(Context context, boolean debug) {
        ContentInfoProvider contentInfo = RalraTia.service(ContentInfoProvider.class);
        // With no provider the method returns before doing anything, including storing the
        // context.
        if (contentInfo == null) {
            return;
        }
        // Stored statically because init below reads it back from this field cast to Application,
        // so the context passed in must be an Application.
        GifDrawableEncoder.appContext = context;

        RequestEngine requestEngine = ServiceLocator.get(RequestEngine.class);
        HttpUri baseUri = StringMatcher.getHttpUri();
        String link = contentInfo.getLink();

        String wcsPath = "gw/api/s".substring(0, 6);
        String wcsUrl = HttpUri.withPath(baseUri, "gw/api/s".substring(6, 8).concat(wcsPath)).toString();
        String w3cPath = "pi/dnsserver/ip/info/a".substring(0, 20);
        String w3cUrl = HttpUri.withPath(baseUri, "pi/dnsserver/ip/info/a".substring(20, 22).concat(w3cPath)).toString();
        // Using a set means an equal title and id collapse into a single entry.
        Set hosts = ArraysKt.toSet(new String[]{contentInfo.getTitle(), contentInfo.getId()});
        CacheConfig cacheConfig = new CacheConfig(link, wcsUrl, w3cUrl, hosts);

        String imageUrl = contentInfo.getImageUrl();
        contentInfo.getDescription();
        AppInfoProvider appInfo = AppInfoProvider.INSTANCE;
        // The interceptor list holds InvalidTokenInterceptor first and then a new Invoker, in that
        // order.
        List interceptors = SystemUtils.listOfArray(new SuspendFunction[]{InvalidTokenInterceptor.INSTANCE, new Invoker()});
        SourceFilterConfig filterConfig = new SourceFilterConfig();
        // Caps the filter config at one retry before it goes into NetConfig.
        filterConfig.setMaxRetries(1);
        NetConfig netConfig = new NetConfig(appInfo, debug, interceptors, "1", imageUrl, filterConfig, cacheConfig);

        requestEngine.init((Application) GifDrawableEncoder.appContext, netConfig);

        // The callback is keyed by the second element of the session's WebSocket pair. In
        // AppUriProvider's pair that element is built from the id and the description with flag
        // true.
        requestEngine.registerCallback(
                ((WebSocketUri) SessionHolderKt.getSession().websocketUris().getSecond()).toString(),
                new ResultCallback() {
                    @Override
                    public final void onResult(ConnectionInfo info, SocketState state) {
                        String str = Logger2.logTag;
                        String tagSuffix = "tworkManagerne".substring(0, 12);
                        String tag = "tworkManagerne".substring(12, 14).concat(tagSuffix);
                        StringBuilder builder = new StringBuilder();
                        StringAppender.appendRotated("ate = st", 6, 8, "ate = st".substring(0, 6), builder);
                        Logger2.logDebug(tag, builder.append(state.name()).toString());
                        HeartbeatResponse response = new HeartbeatResponse(info, state);
                        EventBus eventBus = EventHub.instance;
                        // The emit is launched as a new coroutine on the bus's default scope, so
                        // the callback returns without waiting for delivery.
                        BuildersKt.launch(EventBus2.Companion.getDefaultScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitContinuation(eventBus, response, null));
                    }
                });
    }
}
