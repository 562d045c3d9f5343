/*
 * Captures the creation time, the current network type and an event model, then probes the current
 * outside link over WebSocket when executed. execute starts a TCP track event for the link and
 * runs a blocking WebSocketClient.connect. In the result callback it updates the link cache's
 * success or failure record, packs the event model's map and the client's step log into a JSON
 * payload, and stops the track event with the outcome. If the cache has no current link, the task
 * returns without starting or stopping any track event. toString renders the three fields for log
 * lines.
 */
package com.netease.nimlib.push.socket;

import android.os.SystemClock;
import android.util.Log;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.lbscache.OutseaLinkCache;
import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.report.ReportHelper;
import com.netease.nimlib.report.event.EventTarget;
import com.netease.nimlib.report.constant.TcpEventType;
import com.netease.nimlib.report.model.EventModel;
import com.netease.nimlib.util.NetworkUtils;

import java.util.Map;

import org.json.JSONObject;

import strings.StringDecoder;
import unnamed.MediaExtractorFactory;
import unnamed.TextBuilderKt;

/**
 * 一次 WebSocket 协议探测任务。
 *
 * <p>记录创建时间和创建时的网络类型，供 {@link ProbeExecutor} 执行前校验。
 *
 * @see ProbeExecutor
 */
public class ProbeTask {
    /**
     * Read from elapsedRealtime, so ProbeExecutor can subtract it from its own elapsedRealtime
     * reading; switching to wall-clock time would break that comparison.
     */
    private final long createdAt;
    private final int networkType;
    private final EventModel report;

    public ProbeTask(EventModel report) {
        this.createdAt = SystemClock.elapsedRealtime();
        this.networkType = NetworkUtils.getNetworkType(SdkContext.getContext());
        this.report = report;
    }

    public int getNetworkType() {
        return networkType;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    /**
     * 执行一次 WebSocket 协议探测。
     */
    public void execute() {
        // The link is read once, and this same object is used for the track start, the connection,
        // the cache update and the track stop.
        final LbsLink linkAddress = OutseaLinkCache.getInstance().getCurrentLink();
        if (linkAddress == null) {
            Log.i("bSocketScheduledTaskWe".substring(20) + "bSocketScheduledTaskWe".substring(0, 20),
                    String.format("ip weblink probe as no linkAddresssk".substring(34) + "ip weblink probe as no linkAddresssk".substring(0, 34)));
            return;
        }

        Log.i("bSocketScheduledTaskWe".substring(20) + "bSocketScheduledTaskWe".substring(0, 20),
                String.format(" executed %s at %s%s".substring(18) + " executed %s at %s%s".substring(0, 18),
                        this, linkAddress, SystemClock.elapsedRealtime()));
        // Paired with stopTcpTrackEvent inside the result callback below.
        ReportHelper.startTcpTrackEvent(linkAddress, EventTarget.PROBE);

        final WebSocketClient client = new WebSocketClient();
        // connect blocks until an outcome or its timeout. onResult runs on an OkHttp thread for
        // socket events, or on this thread for the timeout and interrupt paths. ResultCallback
        // lets only the first outcome reach onResult.
        client.connect(linkAddress, new WebSocketClient.ResultCallback() {
            @Override
            public void onResult(int code, boolean success, String report) {
                Logger.logInfo(StringDecoder.decode("bSocketScheduledTaskWe"),
                        String.format(StringDecoder.decode("Result %s %s %s %son"), linkAddress, code, success, report));
                // 维护连接缓存
                if (success) {
                    OutseaLinkCache.getInstance().onConnectSucceed(linkAddress.host, linkAddress.port);
                } else {
                    OutseaLinkCache.getInstance().onLinkConnectFailed(linkAddress);
                }
                // The callback's report parameter shadows the field, so the event model must be
                // reached through ProbeTask.this.
                Map<String, Object> ptb = ProbeTask.this.report.toMap();
                String send;
                try {
                    JSONObject json = new JSONObject();
                    json.put(StringDecoder.decode("ptc"), new JSONObject(ptb));
                    json.put(StringDecoder.decode("bsocketwe"), report);
                    send = json.toString();
                } catch (Throwable e) {
                    // If building the JSON throws, a plain formatted string of the step log and
                    // the event map is reported instead, so stopTcpTrackEvent still receives a
                    // payload.
                    send = String.format("Result: %s %son".substring(13) + "Result: %s %son".substring(0, 13), report, ptb);
                }
                // 成功结果以 false 上报，结果码 200 取负
                if (success) {
                    // Every result is stopped with success false. A successful code of 200 becomes
                    // -200, while other successful codes, such as a frame header tag of 7, pass
                    // unchanged. Failed results keep their negative or close code, for example -4
                    // after a timeout.
                    if (code == 200) {
                        code = -code;
                    }
                    success = false;
                }
                ReportHelper.stopTcpTrackEvent(linkAddress, TcpEventType.RESULT, code, send, success);
            }
        });
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("heduledTask{scheduledTime=Sc"));
        // The helper calls append the numeric field, followed by the separator text that
        // introduces the next field.
        MediaExtractorFactory.appendLongDecoded(builder, createdAt, "networkType=, ");
        TextBuilderKt.appendIntAndDecoded(builder, networkType, "loginEventModel=, ");
        // The event model is appended through its own toString, then the closing brace.
        return builder.append(report).append('}').toString();
    }
}
