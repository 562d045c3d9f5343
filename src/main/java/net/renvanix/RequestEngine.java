/*
 * Contract for a network request engine that is set up through init with an Application and a
 * NetConfig. Callers build request jobs with createRequest or createSimpleRequest, and each job
 * hands a ServerResponse to the given handler. Listeners and callbacks are bound by event id, and
 * resolveId maps a feature source to an int. A default overload fills in the protobuf payload
 * format, and DefaultArgs supplies Kotlin-style default arguments chosen by a bit mask.
 */
package net.renvanix;

import android.app.Application;

import app.net6.PayloadFormat;
import app.net6.RequestContext;
import app.net6.Envelope;
import app.net6.RequestOptions;
import app.net6.ResultCallback;
import app.net6.ServerResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import java.util.Map;

import app.cache2.NetConfig;

public interface RequestEngine {
    void bindListeners(String eventId, Function1 primary, Function1 secondary);

    Job createRequest(String sourceFeature, String requestId, int channelOverride, final String targetEndpoint, final Envelope payload, Map extraHeaders, byte[] body, final RequestContext rc, final PayloadFormat contentType, Long deadline, final RequestOptions options, String cacheKey, Function1<? super ServerResponse, Unit> handler);

    Job createSimpleRequest(String sourceFeature, String requestId, final RequestContext rc, final String targetEndpoint, String resourceUrl, int channelOverride, byte[] payload, final PayloadFormat contentType, Long deadline, final RequestOptions options, String cacheKey, Function1<? super ServerResponse, Unit> callback);

    /**
     * The form without a payload format: the payload is protobuf.
     */
    default Job createSimpleRequest(String sourceFeature, String requestId, final RequestContext rc, final String targetEndpoint, String resourceUrl, int channelOverride, byte[] payload, Long deadline, final RequestOptions options, String cacheKey, Function1<? super ServerResponse, Unit> callback) {
        return createSimpleRequest(sourceFeature, requestId, rc, targetEndpoint, resourceUrl, channelOverride, payload, PayloadFormat.PROTOBUF, deadline, options, cacheKey, callback);
    }

    void flush();

    Map<String, Object> getExtras();

    long getUptime();

    void init(Application application, NetConfig networkConfig);

    void registerCallback(String eventId, ResultCallback callback);

    int resolveId(String featureSource);

    final class DefaultArgs {
        /**
         * Each set bit in mask replaces one argument with its default: 1 nulls originTag, 2 nulls
         * descriptor, 4 uses PERSISTENT_PRECEDE, 128 uses PROTOBUF, 256 nulls deadline, 512 uses
         * MIDDLE and 1024 uses an empty cache key. The host, url, channel, blob and handler
         * arguments are always passed as given. Example: mask 6 keeps originTag but sends a null
         * descriptor and PERSISTENT_PRECEDE.
         */
        public static Job createSimpleRequestWithDefaults(RequestEngine transportProxy, String originTag, String descriptor, RequestContext context, String host, String url, int channel, byte[] blob, PayloadFormat kind, Long deadline, RequestOptions prio, String hashKey, Function1 handler, int mask) {
            String originTag2 = (mask & 1) != 0 ? null : originTag;
            String descriptor2 = (mask & 2) == 0 ? descriptor : null;
            RequestContext context2 = (mask & 4) != 0 ? RequestContext.PERSISTENT_PRECEDE : context;
            if ((mask & 128) != 0) {
                kind = PayloadFormat.PROTOBUF;
            }
            return transportProxy.createSimpleRequest(originTag2, descriptor2, context2, host, url, channel, blob, kind, (mask & 256) != 0 ? null : deadline, (mask & 512) != 0 ? RequestOptions.MIDDLE : prio, (mask & 1024) != 0 ? "" : hashKey, handler);
        }
    }
}
