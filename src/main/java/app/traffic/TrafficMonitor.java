/*
 * Detector that, on each flush of its rolling timer, gathers traffic snapshots from six static
 * stores. Depending on the config it either merges them into one list or sends an APM event with
 * totals and one JSON entry per record. It also handles report events of types 0x701 and 0x702 by
 * posting traffic events to the default handler thread, but only while the matching store has
 * subscribers. initialize must run before start, because start uses the timer that initialize
 * creates. start resets every store and re-arms firstRun.
 */
package app.traffic;

import app.draw.AppUtils;

import android.app.Application;

import app.gaze.core.GazeDetector;
import app.gaze.core.GazeListener;

import app.netstats.AgoraTrafficEvent;
import app.netstats.MobileStats;
import app.netstats.NetworkStats;
import app.netstats.StatsCache;
import app.netstats.StatsEvent;
import app.netstats.StatsLogger;
import app.netstats.TrafficBatchEvent;
import app.netstats.TrafficStats;
import app.netstats.WifiStats;

import app.report2.ApmTracker;
import app.report2.DetectStatus;
import app.report2.ReportEvent;

import app.runtime.HandlerThreads;
import app.runtime.LoggerProxy;

import app.stats.network.ExtendedTrafficDetail;
import app.stats.network.TrafficDetail;
import app.stats.network.Provider;

import app.strings.StringDecoder;

import app.timer.RollingBuffer;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 流量检测器
 * 负责统计和报告各种来源的网络流量数据
 */
public final class TrafficMonitor extends GazeDetector implements RollingBuffer.Listener<Object> {

    /**
     * intervalMs is read once, in initialize, while reportEnabled is read again on every flush.
     */
    public final MonitorConfig config;
    /**
     * Created in initialize with this monitor as its listener, so the flush callbacks below arrive
     * through it.
     */
    public RollingBuffer<Object> pollingTask;
    /**
     * Set to true in the constructor and on every start(). The first onBucketsFlushed after that
     * only clears it and returns without reading any store.
     */
    public boolean firstRun;

    public TrafficMonitor(MonitorConfig config) {
        super(true);
        this.config = config;
        this.firstRun = true;
    }

    @Override
    public String getTag2() {
        // Rebuilt on every call by moving the fragment's last two characters to the front and
        // prefixing "GE#".
        StringBuilder sb = new StringBuilder();
        String fragment = "afficMonitorGazeTr";
        String part1 = fragment.substring(0, fragment.length() - 2);
        String part2 = fragment.substring(fragment.length() - 2, fragment.length());
        sb.append(part2);
        sb.append(part1);
        String tag = "GE#" + sb.toString();
        return tag;
    }

    @Override
    public void initialize(Application app, GazeListener listener) {
        super.initialize(app, listener);
        // The polling task exists only after initialize, and start() dereferences it, so initialize must
        // run first.
        this.pollingTask = new RollingBuffer<>(config.intervalMs, config.intervalMs, this);
    }

    @Override
    public String getTag() {
        // Built the same way as getTag2, but without the prefix.
        StringBuilder sb = new StringBuilder();
        String fragment = "affic_monitortr";
        String part1 = fragment.substring(0, fragment.length() - 2);
        String part2 = fragment.substring(fragment.length() - 2, fragment.length());
        sb.append(part2);
        sb.append(part1);
        String tag = sb.toString();
        return tag;
    }

    @Override
    public void start() {
        super.start();
        // Re-armed before the timer starts, so the first flush after a restart is skipped as well.
        this.firstRun = true;
        // The running check keeps a second start() from starting the same timer again.
        if (!pollingTask.running) {
            pollingTask.start();
        }
        // Each of the six stores is reset before any flush reads from it.
        MobileStats.store.reset();
        NetworkStats.store.reset();
        StatsLogger.store.reset();
        TrafficStats.cache.reset();
        WifiStats.cache.reset();
        StatsCache.store.reset();
    }

    @Override
    public void onBucketsUpdated(LinkedHashMap<String, LinkedList<Object>> buckets) {
    }

    @Override
    public void onStateChanged(boolean state) {
        String mobileTag = MobileStats.TAG;
        String networkTag = NetworkStats.TAG;
        String loggerTag = StatsLogger.TAG;
        String trafficTag = TrafficStats.TAG;
        String wifiTag = WifiStats.TAG;
        String cacheTag = StatsCache.TAG;
    }

    /**
     * 汇总所有类型的流量数据，合并或上报并输出日志
     *
     * @param buckets 流量数据桶
     */
    @Override
    public void onBucketsFlushed(LinkedHashMap buckets) {
        // Any Throwable in a flush is swallowed, so a single failing entry drops the whole flush
        // and the next interval carries on.
        try {
            // 跳过首次执行
            if (firstRun) {
                firstRun = false;
                return;
            }

            ConcurrentHashMap<String, TrafficDetail> mobileMobileStats = MobileStats.store.snapshot();
            ConcurrentHashMap<String, TrafficDetail> mobileNetworkStats = NetworkStats.store.snapshot();
            ConcurrentHashMap<String, TrafficDetail> mobileLogStats = StatsLogger.store.snapshot();

            ConcurrentHashMap<String, ExtendedTrafficDetail> mobileWifiStats;
            // The copy and the clear happen under the same lock, so an entry added by another
            // holder of pendingLock lands either in this copy or in the next flush.
            synchronized (TrafficStats.pendingLock) {
                mobileWifiStats = new ConcurrentHashMap(TrafficStats.pendingTraffic);
                TrafficStats.pendingTraffic.clear();
            }

            ConcurrentHashMap<String, ExtendedTrafficDetail> wifiStats = WifiStats.cache.snapshot();
            // An entry from the wifi snapshot overwrites a pending entry that has the same key.
            mobileWifiStats.putAll(wifiStats);

            ConcurrentHashMap<String, TrafficDetail> mobileCacheStats = StatsCache.store.snapshot();

            // When reportEnabled is true, the snapshots are only merged and no tracking event or
            // log line is produced.
            if (config.reportEnabled) {
                // 仅合并数据，不上报
                mergeTrafficMaps(mobileMobileStats, mobileNetworkStats, mobileLogStats, mobileWifiStats, mobileCacheStats);
                return;
            }

            // 汇总统计、上报并打印日志
            JSONArray details = new JSONArray();
            // totalBytes adds up getRxBytes and totalIndex adds up getCount. For example, records
            // with (100 bytes, 2) and (50 bytes, 1) give totalBytes 150 and totalIndex 3.
            long totalBytes = 0;
            long totalIndex = 0;

            for (Map.Entry<String, TrafficDetail> entry : mobileMobileStats.entrySet()) {
                details.put(AppUtils.toBasicJson(entry.getValue()));
                totalBytes += entry.getValue().getRxBytes();
                totalIndex += entry.getValue().getCount();
            }
            for (Map.Entry<String, TrafficDetail> entry : mobileNetworkStats.entrySet()) {
                details.put(AppUtils.toBasicJson(entry.getValue()));
                totalBytes += entry.getValue().getRxBytes();
                totalIndex += entry.getValue().getCount();
            }
            for (Map.Entry<String, TrafficDetail> entry : mobileLogStats.entrySet()) {
                details.put(AppUtils.toBasicJson(entry.getValue()));
                totalBytes += entry.getValue().getRxBytes();
                totalIndex += entry.getValue().getCount();
            }
            for (Map.Entry<String, ExtendedTrafficDetail> entry : mobileWifiStats.entrySet()) {
                details.put(AppUtils.toDetailedJson(entry.getValue()));
                totalBytes += entry.getValue().getRxBytes();
                totalIndex += entry.getValue().getCount();
            }
            for (Map.Entry<String, TrafficDetail> entry : mobileCacheStats.entrySet()) {
                details.put(AppUtils.toBasicJson(entry.getValue()));
                totalBytes += entry.getValue().getRxBytes();
                totalIndex += entry.getValue().getCount();
            }

            // The event name and the parameter keys come from StringDecoder. The third pair wraps
            // the details array in a JSON object and sends it as a single string.
            String eventName = StringDecoder.decode("_apm_app_network_trafficfl");
            Pair[] pairs = new Pair[]{
                new Pair<>(StringDecoder.decode("tal_tx_bytesto"), String.valueOf(totalBytes)),
                new Pair<>(StringDecoder.decode("tal_rx_bytesto"), String.valueOf(totalIndex)),
                new Pair<>(StringDecoder.decode("tailsde"), new JSONObject().put(StringDecoder.decode("tailsde"), details).toString())
            };
            // mapOf builds a read-only Kotlin map, so its entries are copied into a LinkedHashMap
            // before the extra version entry is added.
            Map eventParams = MapsKt.mapOf(pairs);
            Map result = new LinkedHashMap();
            result.putAll(eventParams);
            // Adds a fixed version entry to every tracked event, alongside the decoded parameters.
            result.put("cm".concat("ver"), "1." + "1.4");
            ApmTracker.track(eventName, result);
            // The debug line carries the same two totals that were just tracked.
            LoggerProxy.INSTANCE.d(getTag2(), "7a67eb9945a" + totalBytes + "3710e4" + totalIndex);
        } catch (Throwable th) {
            // 忽略异常
        }
    }

    /**
     * 处理检测到的问题
     * 根据不同的事件类型分发相应的流量统计
     *
     * @param event 上报事件
     * @param cont 协程继续
     * @return 检测状态
     */
    @Override
    public Object handleDetectIssue(ReportEvent event, Continuation<? super DetectStatus> cont) {
        // Continuation for the single suspension point in handleDetectIssue. It stores the saved
        // event, the monitor and the resumed result, and a label that records where to continue.
        // On resume, invokeSuspend sets the sign bit of the label and re-enters the method with a
        // null event; the event is then restored from this object.
        class ContImpl extends ContinuationImpl {
            Object result;
            int label;
            ReportEvent event;
            TrafficMonitor trafficMonitor;

            public ContImpl(Continuation continuation) {
                super(continuation);
            }

            @Override
            public Object invokeSuspend(Object obj) {
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return TrafficMonitor.this.handleDetectIssue(null, this);
            }
        }

        ContImpl contImpl;
        // A ContImpl is reused only when its sign bit is set, meaning it came back through
        // invokeSuspend. The bit is cleared before dispatch, and any other continuation is wrapped
        // in a fresh ContImpl.
        if (cont instanceof ContImpl) {
            contImpl = (ContImpl) cont;
            if ((contImpl.label & Integer.MIN_VALUE) != 0) {
                contImpl.label -= Integer.MIN_VALUE;
            } else {
                contImpl = new ContImpl(cont);
            }
        } else {
            contImpl = new ContImpl(cont);
        }

        Object obj = contImpl.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TrafficMonitor trafficMonitor2;
        ReportEvent reportEvent;
        switch (contImpl.label) {
            // First entry: this and the event are saved and the label is set to 1 before the super
            // call, so a resume after suspension lands in case 1. If super suspends,
            // COROUTINE_SUSPENDED is handed straight back to the caller.
            case 0:
                ResultKt.throwOnFailure(obj);
                trafficMonitor2 = this;
                reportEvent = event;
                contImpl.trafficMonitor = trafficMonitor2;
                contImpl.event = reportEvent;
                contImpl.label = 1;
                obj = super.handleDetectIssue(reportEvent, contImpl);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            // Resume path: the event and monitor are restored from the continuation, and a failed
            // result is rethrown here.
            case 1:
                reportEvent = contImpl.event;
                trafficMonitor2 = contImpl.trafficMonitor;
                ResultKt.throwOnFailure(obj);
                break;
            // Any other label means the continuation was resumed out of order, and the method
            // throws an IllegalStateException whose message is built by the same character
            // rotation used for the tags.
            default:
                StringBuilder sb = new StringBuilder();
                String fragment = "ll to 'resume' before 'invoke' with coroutineca";
                String part1 = fragment.substring(0, fragment.length() - 2);
                String part2 = fragment.substring(fragment.length() - 2, fragment.length());
                sb.append(part2);
                sb.append(part1);
                throw new IllegalStateException(sb.toString());
        }

        // A non-null status from the base detector is returned unchanged. Only a null status falls
        // through to the type handling below.
        DetectStatus detectStatus = (DetectStatus) obj;
        if (detectStatus != null) {
            return detectStatus;
        }

        StringBuilder statusMsg = new StringBuilder();

        int type = reportEvent.type;
        // For type 0x701, the payload value must be an ExtendedTrafficDetail; a missing value or
        // one of any other type is skipped without a post. Agora records go out as an
        // AgoraTrafficEvent, which needs TrafficStats subscribers, and all other providers go out
        // as a StatsEvent, which needs WifiStats subscribers.
        if (type == 0x701) {
            LinkedHashMap<String, Object> payload = reportEvent.payload;
            String key = "ora_network_trafficag";
            String part1 = key.substring(0, key.length() - 2);
            String part2 = key.substring(key.length() - 2, key.length());
            StringBuilder sb = new StringBuilder();
            sb.append(part2);
            sb.append(part1);
            Object obj2 = payload.get(sb.toString());
            if (obj2 != null) {
                if (obj2 instanceof ExtendedTrafficDetail) {
                    ExtendedTrafficDetail extTraffic = (ExtendedTrafficDetail) obj2;
                    if (extTraffic.getTripartiteType() == Provider.Agora) {
                        String tag = TrafficStats.TAG;
                        int bizType = extTraffic.getBizType();
                        long txBytes = extTraffic.getRxBytes();
                        long txPackets = extTraffic.getCount();
                        Provider tripartiteType = extTraffic.getTripartiteType();
                        // With no subscribers nothing is posted, but the method still reports
                        // success further down.
                        if (TrafficStats.subscriberCount != 0) {
                            HandlerThreads.INSTANCE.getDefaultHandler().post(new AgoraTrafficEvent(txBytes, tripartiteType, bizType, txPackets));
                        }
                    } else {
                        String tag = WifiStats.TAG;
                        int bizType = extTraffic.getBizType();
                        long txBytes = extTraffic.getRxBytes();
                        long txPackets = extTraffic.getCount();
                        Provider tripartiteType2 = extTraffic.getTripartiteType();
                        if (WifiStats.subscriberCount != 0) {
                            HandlerThreads.INSTANCE.getDefaultHandler().post(new StatsEvent(txBytes, tripartiteType2, bizType, txPackets));
                        }
                    }
                }
            }
            // Both known types return code 0 with a message built by rotation, whether or not an
            // event was posted.
            String detectedKey = "ccesssu";
            String part3 = detectedKey.substring(0, detectedKey.length() - 2);
            String part4 = detectedKey.substring(detectedKey.length() - 2, detectedKey.length());
            statusMsg.append(part4);
            statusMsg.append(part3);
            return new DetectStatus(reportEvent, 0, statusMsg.toString());
        } else if (type == 0x702) {
            // For type 0x702, the payload value is cast to a List. A value of any other type
            // throws ClassCastException, which is caught and logged, and success is still
            // returned.
            LinkedHashMap<String, Object> payload = reportEvent.payload;
            String key = "twork_trafficne";
            String part1 = key.substring(0, key.length() - 2);
            String part2 = key.substring(key.length() - 2, key.length());
            StringBuilder sb = new StringBuilder();
            sb.append(part2);
            sb.append(part1);
            Object cacheTraffic = payload.get(sb.toString());
            if (cacheTraffic != null) {
                try {
                    String tag = StatsCache.TAG;
                    List trafficList = (List) cacheTraffic;
                    if (StatsCache.subscriberCount != 0) {
                        HandlerThreads.INSTANCE.getDefaultHandler().post(new TrafficBatchEvent(trafficList));
                    }
                } catch (Exception e) {
                    // Uses the monitor that was restored from the continuation, which stays valid
                    // even after a resume.
                    LoggerProxy.INSTANCE.e(trafficMonitor2.getTag2(), "773ac153" + e.getMessage(), e);
                }
            }

            String detectedKey = "ccesssu";
            String part3 = detectedKey.substring(0, detectedKey.length() - 2);
            String part4 = detectedKey.substring(detectedKey.length() - 2, detectedKey.length());
            statusMsg.append(part4);
            statusMsg.append(part3);
            return new DetectStatus(reportEvent, 0, statusMsg.toString());
        }

        // Any other event type returns code -1 with a message built by rotation.
        String unknownKey = "known issue typeun";
        String part1 = unknownKey.substring(0, unknownKey.length() - 2);
        String part2 = unknownKey.substring(unknownKey.length() - 2, unknownKey.length());
        statusMsg.append(part2);
        statusMsg.append(part1);
        return new DetectStatus(reportEvent, -1, statusMsg.toString());
    }

    /**
     * 合并各种流式流量数据到单个列表中
     * 
     * @param mobileMobileMap 移动网络统计
     * @param mobileNetworkMap 网络统计
     * @param mobileLogMap 日志统计
     * @param mobileWifiMap WiFi等网络统计
     * @param mobileCacheMap 缓存统计
     */
    public void mergeTrafficMaps(
            ConcurrentHashMap<String, TrafficDetail> mobileMobileMap,
            ConcurrentHashMap<String, TrafficDetail> mobileNetworkMap,
            ConcurrentHashMap<String, TrafficDetail> mobileLogMap,
            ConcurrentHashMap<String, ExtendedTrafficDetail> mobileWifiMap,
            ConcurrentHashMap<String, TrafficDetail> mobileCacheMap) {

        // The merged list takes the records in this order: mobile, network, log and cache, then
        // the extended records after conversion to TrafficDetail.
        ArrayList mergedList = new ArrayList();

        // 合并移动网络统计
        for (Map.Entry<String, TrafficDetail> entry : mobileMobileMap.entrySet()) {
            mergedList.add(entry.getValue());
            long a = entry.getValue().getRxBytes();
            long b = entry.getValue().getCount();
        }

        // 合并网络统计
        for (Map.Entry<String, TrafficDetail> entry : mobileNetworkMap.entrySet()) {
            mergedList.add(entry.getValue());
            long a = entry.getValue().getRxBytes();
            long b = entry.getValue().getCount();
        }

        // 合并日志统计
        for (Map.Entry<String, TrafficDetail> entry : mobileLogMap.entrySet()) {
            mergedList.add(entry.getValue());
            long a = entry.getValue().getRxBytes();
            long b = entry.getValue().getCount();
        }

        // 合并缓存统计
        for (Map.Entry<String, TrafficDetail> entry : mobileCacheMap.entrySet()) {
            mergedList.add(entry.getValue());
            long a = entry.getValue().getRxBytes();
            long b = entry.getValue().getCount();
        }

        // 合并WiFi等网络统计（ExtendedTrafficDetail）
        for (Map.Entry<String, ExtendedTrafficDetail> entry : mobileWifiMap.entrySet()) {
            ExtendedTrafficDetail extDetail = entry.getValue();

            // Converts to the basic type, keeping only these eight fields. Other extended fields,
            // such as channelId, bizType and tripartiteType, are dropped.
            TrafficDetail trafficDetail = new TrafficDetail(
                extDetail.getUrl(),
                extDetail.getService(),
                extDetail.getMethod(),
                extDetail.isNew(),
                extDetail.getTxBytes(),
                extDetail.getRxBytes(),
                extDetail.getCount(),
                extDetail.getType()
            );

            mergedList.add(trafficDetail);
            long a = entry.getValue().getRxBytes();
            long b = entry.getValue().getCount();
        }
    }
}
