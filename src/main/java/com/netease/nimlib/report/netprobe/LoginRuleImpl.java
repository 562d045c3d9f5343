/*
 * Watches HTTP report events and starts a network probe when HTTP failures with the network
 * connected arrive often enough; the probe's task id is recorded on the event's first extension.
 * The constructor reads the thresholds from ABTestManager once. Both matches overloads then follow
 * the same path: they skip unless the rule is enabled and the event is HTTP, return true only when
 * the first extension is missing, and return false when not connected. Otherwise they count the
 * trigger with allowByCount, check isCoolingDown and call runProbe. The trigger-time queue and the
 * last-probe time are shared across calls and guarded by synchronized blocks.
 */
package com.netease.nimlib.report.netprobe;

import android.text.TextUtils;

import app.flags.StringAppender;
import app.thumbnail.CommonUtils;

import com.netease.nimlib.abtest.ABTestManager;
import com.netease.nimlib.biz.DetectTaskHelper;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.report.constant.EventType2;
import com.netease.nimlib.report.constant.ProbeTaskType;
import com.netease.nimlib.report.extension.EventExtension2;
import com.netease.nimlib.report.model.SendEventModel;
import com.netease.nimlib.report.netprobe.rule.SendRule;
import com.netease.nimlib.util.JsonUtil;
import com.netease.nimlib.util.TextUtil;

import java.net.URL;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.TextBuilderKt;

public class LoginRuleImpl implements SendRule {
    // 配置
    private int timeThreshold = 60; // 时间阈值 s
    /**
     * Number of triggers that must fall within timeThreshold seconds before allowByCount allows a
     * probe.
     */
    private int countThreshold = 100; // 次数阈值
    private int interval = 60; // 探测间隔 s
    /**
     * Percent chance that a probe is a traceroute instead of a telnet check. It is compared
     * against nextInt(100), so 0 never traceroutes and 100 always does.
     */
    private int tracerouteProbability = 0; // tracert探测概率 [0-100]
    private String defaultHost = null; // 默认探测地址
    /**
     * While this is false, both matches overloads return false without counting or probing.
     */
    private boolean enabled = false; // 是否生效

    // 状态
    private final Queue<Long> triggerTimes = new LinkedList<>(); // 记录每次触发时间
    // 记录上次探测时间
    private final AtomicLong lastTriggerTime = new AtomicLong(0);
    /**
     * Seeded from 32 bytes of SecureRandom.getSeed and used only by shouldTraceroute.
     */
    private final Random random = new SecureRandom(SecureRandom.getSeed(32));

    /**
     * The configuration fields are assigned only in loadConfig, which runs only here, so an
     * instance keeps the values read at construction.
     */
    public LoginRuleImpl() {
        loadConfig();
    }

    private void loadConfig() {
        // A null scheme skips every lookup and leaves the field defaults in place, including
        // enabled = false.
        String scheme = ABTestManager.getInstance().getHttpExceptionTriggerArtemisScheme();
        if (scheme != null) {
            enabled = ABTestManager.getInstance().isExperimentEnabled(CommonUtils.decodeText("tp_exception_trigger_artemisht"), scheme, CommonUtils.decodeText("enop"));
            timeThreshold = ABTestManager.getInstance().getIntValue(CommonUtils.decodeText("tp_exception_trigger_artemisht"), scheme, CommonUtils.decodeText("me_thresholdti"));
            countThreshold = ABTestManager.getInstance().getIntValue(CommonUtils.decodeText("tp_exception_trigger_artemisht"), scheme, CommonUtils.decodeText("unt_thresholdco"));
            interval = ABTestManager.getInstance().getIntValue(CommonUtils.decodeText("tp_exception_trigger_artemisht"), scheme, CommonUtils.decodeText("tervelin"));
            tracerouteProbability = ABTestManager.getInstance().getIntValue(CommonUtils.decodeText("tp_exception_trigger_artemisht"), scheme, CommonUtils.decodeText("aceroute_probabilitytr"));
            defaultHost = ABTestManager.getInstance().getStringValue(CommonUtils.decodeText("tp_exception_trigger_artemisht"), scheme, CommonUtils.decodeText("stho"));
            // 校验配置
            if (enabled && (timeThreshold < 30 || countThreshold < 1 || interval < 10 || tracerouteProbability < 0 || tracerouteProbability > 100)) {
                Logger.logInfo(CommonUtils.decodeText("ceptionEventRuleHttpTriggerArtemisEx"), CommonUtils.decodeText("temis open, but config is invalid, use default configar"));
                timeThreshold = 60;
                countThreshold = 100;
                interval = 60;
                tracerouteProbability = 0;
                defaultHost = null;
            }
        }
        // Logs the effective configuration after validation, so the log shows the defaults when
        // they were restored.
        StringBuilder sb = new StringBuilder();
        sb.append(CommonUtils.decodeText("tRuleConfig open: se"));
        StringAppender.appendBoolean(sb, enabled, "timeThreshold: , ");
        TextBuilderKt.appendInt(sb, timeThreshold, "countThreshold: , ");
        TextBuilderKt.appendInt(sb, countThreshold, "interval: , ");
        TextBuilderKt.appendInt(sb, interval, "tracerouteProbability: , ");
        TextBuilderKt.appendInt(sb, tracerouteProbability, "defaultHost: , ");
        NimLog.info(sb.append(defaultHost).toString());
    }

    @Override
    public boolean matches(SendEventModel reportEvent) {
        if (enabled && Objects.equals(reportEvent.getAction(), String.valueOf(EventType2.HTTP.getValue()))) {
            List<EventExtension2> extensions = reportEvent.getExtension();
            // With no usable first extension, the rule matches outright, without counting or
            // probing.
            if (extensions == null || extensions.isEmpty() || extensions.get(0) == null) {
                return true;
            }
            EventExtension2 extension = extensions.get(0);
            // A null connection flag counts as disconnected, so such events are neither counted
            // nor probed.
            boolean netConnect = extension.getNetConnect() != null && extension.getNetConnect();
            if (!Boolean.TRUE.equals(netConnect)) {
                return false;
            }
            String url = extension.getTarget();
            // A null code becomes 0. The code is used only in runProbe's log message.
            int code = extension.getCode() == null ? 0 : extension.getCode();
            Logger.logWarning("ceptionEventRuleHttpTriggerArtemisEx".substring(36 - 2 % 36, 36).concat("ceptionEventRuleHttpTriggerArtemisEx".substring(0, 36 - 2 % 36)),
                    "mes an ANDROID http exception eventco".substring(37 - 2 % 37, 37).concat("mes an ANDROID http exception eventco".substring(0, 37 - 2 % 37)));
            // Counting runs before the cooldown check. Every connected failure is therefore
            // recorded even while probes are cooling down, and the cooldown timestamp moves only
            // once the count threshold is met.
            if (!allowByCount()) {
                return false;
            }
            if (isCoolingDown()) {
                return false;
            }
            // runProbe returns null when it fails, and the extension is then left unchanged.
            String idx = runProbe(url, code);
            if (!TextUtils.isEmpty(idx)) {
                extension.setDetectTaskId(idx); // 暂存探测 idx
            }
        }
        // Also reached after a probe: the rule reports no match and only marks the extension with
        // the task id.
        return false;
    }

    @Override
    public boolean matches(Map<String, Object> item) {
        try {
            if (enabled && Objects.equals(item.get(CommonUtils.decodeText("tionac")), String.valueOf(EventType2.HTTP.getValue()))) {
                Object object = item.get(CommonUtils.decodeText("tensionex"));
                // An extension entry that is missing or not a JSONArray matches outright, like an
                // empty list in the model overload.
                if (!(object instanceof JSONArray)) {
                    return true;
                }
                JSONObject ext = JsonUtil.getJsonObjectAt((JSONArray) object, 0);
                if (ext == null) {
                    return true;
                }
                // 判断是否联网
                if (!Boolean.TRUE.equals(ext.opt(CommonUtils.decodeText("t_connectne")))) {
                    return false;
                }
                // 获取触发数据，判断触发条件是否满足
                String url = ext.optString(CommonUtils.decodeText("rgetta"));
                // optInt yields 0 when the code is absent. optString on the line above yields an
                // empty string, which makes new URL fail in runProbe unless a default host is
                // configured.
                int code = ext.optInt(CommonUtils.decodeText("deco"));
                Logger.logWarning(CommonUtils.decodeText("ceptionEventRuleHttpTriggerArtemisEx"), CommonUtils.decodeText("mes an HAV http exception eventco"));
                if (!allowByCount()) {
                    return false;
                }
                if (isCoolingDown()) {
                    return false;
                }
                // 触发探测
                String idx = runProbe(url, code);
                if (!TextUtils.isEmpty(idx)) {
                    ext.put(CommonUtils.decodeText("tect_task_idde"), idx); // 暂存探测 idx
                }
            }
        } catch (Throwable th) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded("lterFromMap error: fi", 19, 21, "lterFromMap error: fi".substring(0, 19), builder);
            Logger.logWarning("ceptionEventRuleHttpTriggerArtemisEx".substring(34, 36).concat("ceptionEventRuleHttpTriggerArtemisEx".substring(0, 34)),
                    builder.append(th.getMessage()).toString(), th);
        }
        return false;
    }

    // 探测
    private String runProbe(String url, int code) {
        // The id is generated before the URL is parsed, so on a parse failure the id is discarded
        // and null is returned.
        String id = TextUtil.generateId(); // 本次探测的 taskId
        try {
            // A valid configured default host overrides the event's URL for every probe.
            URL urlObj = getDefaultUrl();
            if (urlObj == null) {
                urlObj = new URL(url);
            }
            String host = urlObj.getHost();
            int port = urlObj.getPort();
            // URL.getPort returns -1 when the URL has no explicit port. The port then falls back
            // to 443 when the protocol equals the string built on the next line, and to 80
            // otherwise.
            if (port <= 0) {
                if (Objects.equals(urlObj.getProtocol(), "tpsht".substring(3, 5).concat("tpsht".substring(0, 3)))) {
                    port = 443;
                } else {
                    port = 80;
                }
            }
            // Traceroute tasks carry only the id, type and host; telnet tasks also pass the port
            // as a string.
            if (shouldTraceroute()) {
                HashMap<String, Object> taskParams = new HashMap<>();
                taskParams.put(CommonUtils.decodeText("sk_idta"), id);
                taskParams.put(CommonUtils.decodeText("sk_typeta"), ProbeTaskType.TRACEROUTE.getValue());
                taskParams.put(CommonUtils.decodeText("stnameho"), host);
                DetectTaskHelper.startDetectTask(taskParams);
                Logger.logWarning(CommonUtils.decodeText("ceptionEventRuleHttpTriggerArtemisEx"), CommonUtils.decodeText("TriggerArtemis<TRACEROUTE> failedCode: do") + code + CommonUtils.decodeText("ask_id:  t") + id);
            } else {
                HashMap<String, Object> taskParams = new HashMap<>();
                taskParams.put(CommonUtils.decodeText("sk_idta"), id);
                taskParams.put(CommonUtils.decodeText("sk_typeta"), ProbeTaskType.TELNET.getValue());
                taskParams.put(CommonUtils.decodeText("stnameho"), host);
                taskParams.put(CommonUtils.decodeText("rtpo"), Integer.toString(port));
                DetectTaskHelper.startDetectTask(taskParams);
                Logger.logWarning(CommonUtils.decodeText("ceptionEventRuleHttpTriggerArtemisEx"), CommonUtils.decodeText("TriggerArtemis<TELNET> failedCode: do") + code + CommonUtils.decodeText("ask_id:  t") + id + CommonUtils.decodeText("hostname: , ") + host + CommonUtils.decodeText("port: , ") + port);
            }
            return id;
        } catch (Throwable th) {
            // Malformed URLs end up here, including the empty one the map overload passes when the
            // target is absent, and the method yields null.
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded("lter error: fi", 12, 14, "lter error: fi".substring(0, 12), builder);
            Logger.logWarning("ceptionEventRuleHttpTriggerArtemisEx".substring(34, 36).concat("ceptionEventRuleHttpTriggerArtemisEx".substring(0, 34)),
                    builder.append(th.getMessage()).toString(), th);
        }
        return null;
    }

    private URL getDefaultUrl() {
        // Returns null after logging when defaultHost is empty, equals the literal built on this
        // line, or cannot be parsed as a URL. The caller then falls back to the event's URL.
        if (!TextUtils.isEmpty(defaultHost) && !defaultHost.equals("ptyem".substring(5 - 2 % 5, 5).concat("ptyem".substring(0, 5 - 2 % 5)))) { // 优先使用配置的地址
            try {
                return new URL(defaultHost);
            } catch (Throwable th) {
                Logger.logWarning("ceptionEventRuleHttpTriggerArtemisEx".substring(36 - 2 % 36, 36).concat("ceptionEventRuleHttpTriggerArtemisEx".substring(0, 36 - 2 % 36)),
                        "temis default host is illegal: ar".substring(33 - 2 % 33, 33).concat("temis default host is illegal: ar".substring(0, 33 - 2 % 33)) + defaultHost);
            }
        } else {
            Logger.logWarning("ceptionEventRuleHttpTriggerArtemisEx".substring(36 - 2 % 36, 36).concat("ceptionEventRuleHttpTriggerArtemisEx".substring(0, 36 - 2 % 36)),
                    "temis default host is emptyar".substring(29 - 2 % 29, 29).concat("temis default host is emptyar".substring(0, 29 - 2 % 29)));
        }
        return null;
    }

    // 随机判断是否探测(tracert) 落在 [0-100] 范围内
    private boolean shouldTraceroute() {
        // nextInt(100) returns 0 to 99. With probability 30, a traceroute runs when the draw is 0
        // to 29, which is 30 of 100 cases.
        return random.nextInt(100) < tracerouteProbability;
    }

    // 先判定次数是否达到阈值，再判定时间是否超过阈值
    private boolean allowByCount() {
        // Every call appends the current time. Once the queue holds countThreshold entries, the
        // call compares against the oldest one. If that entry is within timeThreshold seconds, the
        // queue is cleared and a probe is allowed; otherwise the oldest entries are dropped.
        // Example with 100 triggers and 60 s: the 100th failure 50 s after the oldest allows a
        // probe. At 61 s, the oldest is dropped instead, leaving 99, and false is returned.
        synchronized (triggerTimes) {
            long now = System.currentTimeMillis();
            triggerTimes.offer(now);
            if (triggerTimes.size() >= countThreshold) {
                Long startTime = triggerTimes.peek();
                // The product is computed in long, so large thresholds cannot overflow int.
                if (startTime != null && (now - startTime < timeThreshold * 1000L)) {
                    triggerTimes.clear();
                    Logger.logWarning("ceptionEventRuleHttpTriggerArtemisEx".substring(36 - 2 % 36, 36).concat("ceptionEventRuleHttpTriggerArtemisEx".substring(0, 36 - 2 % 36)),
                            "ould do probesh".substring(15 - 2 % 15, 15).concat("ould do probesh".substring(0, 15 - 2 % 15)));
                    return true;
                }
                // Polling stops at countThreshold - 1 entries, leaving room for the next call's
                // offer.
                while (triggerTimes.size() >= countThreshold) {
                    triggerTimes.poll();
                }
            }
            Logger.logWarning("ceptionEventRuleHttpTriggerArtemisEx".substring(36 - 2 % 36, 36).concat("ceptionEventRuleHttpTriggerArtemisEx".substring(0, 36 - 2 % 36)),
                    "ould not do probesh".substring(19 - 2 % 19, 19).concat("ould not do probesh".substring(0, 19 - 2 % 19)));
            return false;
        }
    }

    private boolean isCoolingDown() {
        // Locking the AtomicLong makes the read, compare and set a single step, so two concurrent
        // triggers cannot both pass. lastTriggerTime starts at 0, so the first check passes. With
        // interval 60, a probe at T blocks a trigger at T + 20 s, which logs 40000 ms left.
        synchronized (lastTriggerTime) {
            long now = System.currentTimeMillis();
            long last = lastTriggerTime.get();
            if (now - last >= interval * 1000L) {
                lastTriggerTime.set(now);
                Logger.logWarning("ceptionEventRuleHttpTriggerArtemisEx".substring(34, 36).concat("ceptionEventRuleHttpTriggerArtemisEx".substring(0, 34)),
                        "obe is not cooling downpr".substring(23, 25).concat("obe is not cooling downpr".substring(0, 23)));
                return false;
            } else {
                Logger.logWarning(CommonUtils.decodeText("ceptionEventRuleHttpTriggerArtemisEx"), CommonUtils.decodeText("obe is cooling down, left: pr") + (interval * 1000L - (now - last)) + CommonUtils.decodeText("ms"));
            }
            return true;
        }
    }
}
