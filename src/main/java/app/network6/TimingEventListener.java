/*
 * Records per-call network timings from OkHttp's EventListener callbacks into ConnectInfo records
 * held in callTimings, keyed by Call. Each callback only updates an existing record, and this
 * class never puts entries into the map, so calls without a prepared entry are ignored. The
 * connect callbacks also store the remote address, proxy use and protocol in static fields shared
 * by every call. callEnd copies whatever the most recent connection left there into the record.
 * When the NetConfig handler has debug enabled, callEnd logs phase durations computed from the
 * recorded elapsed-realtime stamps.
 */
package app.network6;

import app.callbacks.ImageDiscardingListener;

import app.ui.UiUtils;

import app.flags.StringAppender;

import android.os.SystemClock;

import app.filter.AppLog;

import app.text.StringDecoder;

import kotlin.Lazy;

import app.cache2.NetConfig;

import app.netstat.ConnectInfo;

import unnamed.MediaExtractorFactory;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public final class TimingEventListener extends EventListener {
    /**
     * Only read here; a call absent from the map is not timed.
     */
    public static final ConcurrentHashMap<Call, ConnectInfo> callTimings;
    public static final TimingEventListener instance;
    /**
     * Starts as a rotated literal (7 - 2 % 7 is 5, which moves the last two characters to the
     * front) and is replaced by each new connection's protocol.
     */
    public static String protocolName;
    /**
     * Null until the first connectStart for a call that has a record.
     */
    public static String remoteAddress;
    public static boolean usingProxy;

    static {
        String protocol_msg = "knownun";
        String part1 = protocol_msg.substring(0, 7 - 2 % 7);
        String part2 = protocol_msg.substring(7 - 2 % 7, 7);
        protocolName = part2.concat(part1);
        instance = new TimingEventListener();
        callTimings = new ConcurrentHashMap<>();
    }

    @Override
    public void cacheHit(Call call, Response response) {
        super.cacheHit(call, response);
        ConnectInfo record = callTimings.get(call);
        if(record != null) {
            record.setCacheHit(true);
        }
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        ConnectInfo record = callTimings.get(call);

        if(record != null) {
            // elapsedRealtime is monotonic, so the deltas are unaffected by changes to the wall
            // clock.
            record.setCallEndTime(SystemClock.elapsedRealtime());
            record.setMethod(call.request().method());
            // Reads the static values last written by any connection, not values tied to this
            // particular call.
            String remoteAddress = TimingEventListener.remoteAddress;

            record.setConnectIp(remoteAddress);
            record.setUsedPoxy(usingProxy);
            String protocolName = TimingEventListener.protocolName;

            record.setProtocol(protocolName);

            NetConfig handler = UiUtils.defaultHandler;
            boolean enableDebug = handler.getEnableDebug();
            if(enableDebug) {
                Lazy logger = AppLog.loggerLazy;

                String Tag = StringDecoder.decode("tpRequestEventListenerHt");
                StringBuilder builder = new StringBuilder();
                String dns = "s: dn";
                // Each delta subtracts a phase's start stamp from its end stamp. For example,
                // dnsStart at 1000 ms and dnsEnd at 1012 ms gives 12.
                long dnsDelta = record.getDnsEndTime() - record.getDnsStartTime();
                long connectDelta = record.getConnectEndTime() - record.getConnectStartTime();
                long requestDelta = record.getRequestEndTime() - record.getRequestStartTime();
                long responseDelta = record.getResponseEndTime() - record.getResponseStartTime();
                // Spans from request headers start to response body end. For example, 2000 ms and
                // 2350 ms gives 350.
                long totalDelta = record.getResponseEndTime() - record.getRequestStartTime();
                long callDelta = record.getCallEndTime() - record.getCallStartTime();

                builder.append(StringDecoder.decode(dns));
                MediaExtractorFactory.appendWithSuffix(builder, dnsDelta, "s, connect:  m");
                MediaExtractorFactory.appendWithSuffix(builder, connectDelta, "s, request:  m");
                MediaExtractorFactory.appendWithSuffix(builder, requestDelta, "s, response:  m");
                MediaExtractorFactory.appendWithSuffix(builder, responseDelta, "s,data transmit: m");
                MediaExtractorFactory.appendWithSuffix(builder, totalDelta, "s,total:  m");
                MediaExtractorFactory.appendWithSuffix(builder, callDelta, "s, is cache hit: m");
                StringAppender.appendWithSuffix(builder, record.isCacheHit(), "rotocol:,p");
                ImageDiscardingListener.appendWithSuffix(builder, record.getProtocol(), "s reuse connection:,i");

                builder.append(record.isReuseConnect());
                builder.append(',');

                String message = builder.toString();
                AppLog.logInfo(Tag,message);
            }
        }
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        ConnectInfo record = callTimings.get(call);
        if(record != null) {
            record.setCallStartTime(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        ConnectInfo record = callTimings.get(call);
        if(record != null) {
            record.setConnectEndTime(SystemClock.elapsedRealtime());

            boolean useProxy ;
            // Any proxy type other than DIRECT, such as HTTP or SOCKS, counts as a proxy.
            if(proxy.type() == Proxy.Type.DIRECT) {
                useProxy = false;
            } else {
                useProxy = true;
            }

            usingProxy = useProxy;

            // String.valueOf turns a null protocol into "null" instead of throwing.
            protocolName = String.valueOf(protocol);
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
        super.connectStart(call, address, proxy);
        ConnectInfo record = callTimings.get(call);
        if(record != null) {
            // connectStart only fires when a new connection is opened, so the record is marked as
            // not reusing one.
            record.setReuseConnect(false);

            // Uses the host string if the socket address is unresolved, because getAddress
            // returns null in that case.
            InetAddress resolved = address.getAddress();
            String remoteAddress = resolved != null ? resolved.getHostAddress() : address.getHostString();
            TimingEventListener.remoteAddress = remoteAddress;

            record.setConnectStartTime(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void dnsEnd(Call call, String domain, List<InetAddress> list) {
        super.dnsEnd(call, domain, (List) list);
        ConnectInfo record = callTimings.get(call);
        if(record != null) {
            record.setDnsEndTime(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void dnsStart(Call call, String domain) {
        super.dnsStart(call, domain);
        ConnectInfo record = callTimings.get(call);
        if(record != null) {
            record.setDnsParse(true);
            record.setDnsStartTime(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void requestBodyEnd(Call call, long reqBodySize) {
        // This override and several others skip super; EventListener's base methods are empty, so
        // the effect is the same.
        ConnectInfo record = callTimings.get(call);
        if(record != null) {
            // OkHttp calls this only when a request body is sent, so for body-less requests the
            // request end stamp is not set here.
            record.setRequestEndTime(SystemClock.elapsedRealtime());
            record.setReqBodySize(reqBodySize);
        }
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        ConnectInfo record = callTimings.get(call);
        if(record != null) {
            // Headers.byteCount gives the encoded size of the header block in bytes.
            record.setReqHeaderSize(request.headers().byteCount());
        }
    }

    @Override
    public void requestHeadersStart(Call call) {
        ConnectInfo record = callTimings.get(call);
        if(record != null) {
            // The request start is stamped at headers start, so requestDelta covers both the
            // headers and the body.
            record.setRequestStartTime(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void responseBodyEnd(Call call, long respBodySize) {
        ConnectInfo record = callTimings.get(call);
        if(record != null) {
            // responseDelta runs from response headers start to this stamp, so it includes the
            // time spent reading the body.
            record.setResponseEndTime(SystemClock.elapsedRealtime());
            record.setRespBodySize(respBodySize);
        }
    }

    @Override
    public void responseBodyStart(Call call) {

    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        ConnectInfo record = callTimings.get(call);
        if(record != null) {
            record.setRespHeaderSize(response.headers().byteCount());
        }
    }

    @Override
    public void responseHeadersStart(Call call) {
        ConnectInfo record = callTimings.get(call);
        if(record != null) {
            record.setResponseStartTime(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        ConnectInfo record = callTimings.get(call);
        if(record != null) {
            // The TLS stamps are recorded but are not part of callEnd's log line.
            record.setTlsEndTime(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        ConnectInfo record = callTimings.get(call);
        if(record != null) {
            record.setTlsStartTime(SystemClock.elapsedRealtime());
        }
    }
}
