/*
 * Watches TCP and HTTP exception events, given either as a SendEventModel or as a raw map, and
 * starts a DIG detect task for the failing host when the error description contains one of two
 * marker strings. Both entry points read only the first extension entry and require it to report a
 * connected network. They then match the description, pass a shared cooldown, extract the host
 * from the target and hand a task map to DetectTaskStarter. The enabled flag and the cooldown
 * length are read once, in the constructor. A started task's id is written back into the extension
 * entry.
 */
package com.netease.nimlib.report.netprobe;

import android.text.TextUtils;

import app.thumbnail.CommonUtils;
import app.flags.StringAppender;
import strings.StringHelper;

import com.netease.nimlib.abtest.ABTestManager;
import com.netease.nimlib.biz.DetectTaskStarter;
import com.netease.nimlib.log.LogHelper;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.report.constant.ExceptionEventType;
import com.netease.nimlib.report.constant.TaskTypeEnum;
import com.netease.nimlib.report.extension.EventExtension2;
import com.netease.nimlib.report.filter.netprobe.rule.SendRule;
import com.netease.nimlib.report.model.SendEventModel;
import com.netease.nimlib.util.JsonUtil;
import com.netease.nimlib.util.TextUtil;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class RoomRuleImpl implements SendRule {

    /**
     * Cooldown length in seconds; 86400 is one day. isCoolingDown multiplies it by 1000L, so the
     * product is computed as a long and cannot overflow int.
     */
    private int cooldownInterval = 86400;
    /**
     * Stays false unless loadConfig finds an A/B scheme and the experiment reports enabled. While
     * it is false, both handlers return false at once.
     */
    private boolean enabled = false;

    /**
     * Epoch millis of the last probe that isCoolingDown let through. Starting at 0 means that,
     * with a real wall clock, the first check passes.
     */
    private final AtomicLong lastTriggerTime = new AtomicLong(0);

    /**
     * Config is read only here, so an existing instance keeps the values it saw at construction.
     */
    public RoomRuleImpl() {
        loadConfig();
    }

    /**
     * Returns true when err contains either marker; a null or empty err returns false without
     * building them.
     */
    private boolean isUnknownHostError(String err) {
        if (!TextUtils.isEmpty(err)) {
            // 2 % 29 is 2, so the split is 27. The literal's last two characters are moved in
            // front of its first 27 to form the first marker.
            int firstSplit = 29 - 2 % 29;
            String firstHead = "va.net.UnknownHostExceptionja".substring(0, firstSplit);
            String firstMarker = "va.net.UnknownHostExceptionja".substring(firstSplit, 29).concat(firstHead);
            // The same rotation with split 110 on the 112-character second literal. A description
            // matches only if it contains that whole run.
            int secondSplit = 112 - 2 % 112;
            String secondHead = "va.nio.channels.UnresolvedAddressException isNetAvailable: true isNetworkConnected: true isAppForeground: trueja"
                    .substring(0, secondSplit);
            String secondMarker = "va.nio.channels.UnresolvedAddressException isNetAvailable: true isNetworkConnected: true isAppForeground: trueja"
                    .substring(secondSplit, 112).concat(secondHead);
            return err.contains(firstMarker) || err.contains(secondMarker);
        } else {
            return false;
        }
    }

    /**
     * Returns the started task's id, or null when host is empty or anything in building or
     * starting the task throws. The id is a fixed prefix plus TextUtil.generateId(). It is created
     * before the try so the success log can include it.
     */
    private String sendDigPing(String host) {
        String taskId = CommonUtils.decode("G_DI") + TextUtil.generateId();
        try {
            if (TextUtils.isEmpty(host)) {
                Logger.logDebug(CommonUtils.decode("ceptionEventRuleUnknownHostTriggerArtemisEx"), CommonUtils.decode("st is illegal, host: ho") + host);
                return null;
            }
            // The map carries exactly three entries: task id, the DIG task type value and the
            // host.
            HashMap<String, Object> taskParams = new HashMap<>();
            taskParams.put(CommonUtils.decode("sk_idta"), taskId);
            taskParams.put(CommonUtils.decode("sk_typeta"), TaskTypeEnum.DIG.getValue());
            taskParams.put(CommonUtils.decode("stnameho"), host);
            DetectTaskStarter.start(taskParams);
            Logger.logWarning(CommonUtils.decode("ceptionEventRuleUnknownHostTriggerArtemisEx"),
                    CommonUtils.decode("TriggerArtemis<DIG> task_id: do") + taskId
                            + CommonUtils.decode("hostname: , ") + host);
            return taskId;
        } catch (Throwable e) {
            String tagHead = "ceptionEventRuleUnknownHostTriggerArtemisEx".substring(0, 41);
            String tag = "ceptionEventRuleUnknownHostTriggerArtemisEx".substring(41, 43).concat(tagHead);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendPart("lter error: fi", 12, 14, "lter error: fi".substring(0, 12), builder);
            Logger.logError(tag, builder.append(e.getMessage()).toString(), e);
            return null;
        }
    }

    /**
     * Checks run cheapest first and each failure returns false, so only events that passed the
     * connection, target and marker checks reach the cooldown. Example: a matching TCP event
     * arrives 2 hours after the last probe, with the default 86400 s interval. isCoolingDown stops
     * it with 86400000 - 7200000 = 79200000 ms left.
     */
    @Override
    public boolean handleEvent(SendEventModel model) {
        if (!enabled) return false;
        // The action is compared as text against the TCP and HTTP codes; any other action returns
        // false.
        if (!Objects.equals(model.getAction(), String.valueOf(ExceptionEventType.TCP.getValue()))
                && !Objects.equals(model.getAction(), String.valueOf(ExceptionEventType.HTTP.getValue()))) {
            return false;
        } else {
            List<EventExtension2> extension = model.getExtension();
            // A missing, empty or null-first extension list returns true, which is the only true
            // result of this method.
            if (extension == null || extension.isEmpty() || extension.get(0) == null) {
                return true;
            }
            EventExtension2 first = extension.get(0);
            // A null netConnect counts as disconnected, so only an explicit true lets the event
            // through.
            boolean isNetConnected = first.getNetConnect() != null && first.getNetConnect();
            if (!Boolean.TRUE.equals(isNetConnected)) {
                return false;
            }
            if (TextUtils.isEmpty(first.getTarget())) {
                return false;
            }
            Logger.logWarning(CommonUtils.decode("ceptionEventRuleUnknownHostTriggerArtemisEx"), CommonUtils.decode("mes an ANDROID exception event, check unknown hostco"));
            if (!isUnknownHostError(first.getDescription())) {
                return false;
            }
            Logger.logWarning(CommonUtils.decode("ceptionEventRuleUnknownHostTriggerArtemisEx"), CommonUtils.decode("mes an ANDROID unknown host exception eventco"));
            // When isCoolingDown lets the event through, it also records now as the trigger time.
            // The window therefore starts even if host extraction or the task start below then
            // fails.
            if (isCoolingDown()) {
                return false;
            }
            Logger.logInfo(CommonUtils.decode("ceptionEventRuleUnknownHostTriggerArtemisEx"), CommonUtils.decode("igger artemis by ANDROID unknown host eventtr"));
            // The action decides whether a prefix is added before URL parsing. IP-literal hosts
            // and parse failures come back null and stop here.
            String host = extractHost(first.getTarget(), model.getAction());
            if (TextUtil.isEmpty(host)) {
                Logger.logInfo(CommonUtils.decode("ceptionEventRuleUnknownHostTriggerArtemisEx"), CommonUtils.decode("pty hostem"));
                return false;
            }
            String taskId = sendDigPing(host);
            // Only a successful start stores the task id on the extension entry; the method
            // returns false either way.
            if (!TextUtils.isEmpty(taskId)) {
                first.setDetectTaskId(taskId);
            }
            return false;
        }
    }

    /**
     * Follows handleEvent's flow over a raw map whose extension is a JSONArray. There is no
     * separate empty-target check: an empty target is left to extractHost and the empty-host check
     * after it. Every Throwable, including one from map or JSON access, is logged and turned into
     * false.
     */
    @Override
    public boolean handleMap(Map<String, Object> model) {
        try {
            if (!enabled) return false;
            if (!Objects.equals(model.get(CommonUtils.decode("tionac")), String.valueOf(ExceptionEventType.TCP.getValue()))
                    && !Objects.equals(model.get(CommonUtils.decode("tionac")), String.valueOf(ExceptionEventType.HTTP.getValue()))) {
                return false;
            } else {
                Object extensionObj = model.get(CommonUtils.decode("tensionex"));
                // Anything other than a JSONArray under the extension key, including null, returns
                // true, as does a missing or non-object first element.
                if (!(extensionObj instanceof JSONArray)) {
                    return true;
                }
                JSONObject ext = JsonUtil.getJsonObjectAt((JSONArray) extensionObj, 0);
                if (ext == null) {
                    return true;
                }
                // Boolean.TRUE.equals accepts only a real Boolean true, so a missing key or a
                // string value counts as disconnected.
                boolean isNetConnected = Boolean.TRUE.equals(ext.opt(CommonUtils.decode("t_connectne")));
                if (!isNetConnected) {
                    return false;
                }
                Logger.logWarning(CommonUtils.decode("ceptionEventRuleUnknownHostTriggerArtemisEx"), CommonUtils.decode("mes an HAV exception event, check unknown hostco"));
                if (!isUnknownHostError(ext.optString(CommonUtils.decode("scriptionde")))) {
                    return false;
                }
                Logger.logWarning(CommonUtils.decode("ceptionEventRuleUnknownHostTriggerArtemisEx"), CommonUtils.decode("mes an HAV unknown host exception eventco"));
                if (isCoolingDown()) {
                    return false;
                }
                Logger.logInfo(CommonUtils.decode("ceptionEventRuleUnknownHostTriggerArtemisEx"), CommonUtils.decode("igger artemis by HAV unknown host eventtr"));
                // The action is passed through String.valueOf; it has already matched TCP or HTTP
                // here, so extractHost takes one of its two parsing branches.
                String host = extractHost(ext.optString(CommonUtils.decode("rgetta")), String.valueOf(model.get(CommonUtils.decode("tionac"))));
                if (TextUtil.isEmpty(host)) {
                    Logger.logInfo(CommonUtils.decode("ceptionEventRuleUnknownHostTriggerArtemisEx"), CommonUtils.decode("pty hostem"));
                    return false;
                }
                String taskId = sendDigPing(host);
                if (!TextUtils.isEmpty(taskId)) {
                    ext.put(CommonUtils.decode("tect_task_idde"), taskId);
                }
                return false;
            }
        } catch (Throwable e) {
            String tagHead = "ceptionEventRuleUnknownHostTriggerArtemisEx".substring(0, 41);
            String tag = "ceptionEventRuleUnknownHostTriggerArtemisEx".substring(41, 43).concat(tagHead);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendPart("lterFromMap error: fi", 19, 21, "lterFromMap error: fi".substring(0, 19), builder);
            Logger.logError(tag, builder.append(e.getMessage()).toString(), e);
        }
        return false;
    }

    // TCP targets carry no scheme, so one is prepended before parsing as a URL
    private String extractHost(String target, String action) {
        // Returns the URL host for TCP and HTTP actions. It returns null for any other action
        // (logged), when isIpAddress reports the host, or when parsing throws (logged).
        try {
            if (Objects.equals(action, String.valueOf(ExceptionEventType.TCP.getValue()))) {
                // 7 - 2 % 7 is 5, so the seven-character literal's last two characters are moved
                // to the front to form the prefix.
                int schemeSplit = 7 - 2 % 7;
                String schemeHead = "tp://ht".substring(0, schemeSplit);
                target = "tp://ht".substring(schemeSplit, 7).concat(schemeHead) + target;
            } else if (!Objects.equals(action, String.valueOf(ExceptionEventType.HTTP.getValue()))) {
                int tagSplit = 43 - 2 % 43;
                String tagHead = "ceptionEventRuleUnknownHostTriggerArtemisEx".substring(0, tagSplit);
                String tag = "ceptionEventRuleUnknownHostTriggerArtemisEx".substring(tagSplit, 43).concat(tagHead);
                int messageSplit = 30 - 2 % 30;
                String messageHead = "tractHost unexpected action:ex".substring(0, messageSplit);
                Logger.logInfo(tag, "tractHost unexpected action:ex".substring(messageSplit, 30).concat(messageHead) + action);
                return null;
            }
            // java.net.URL throws MalformedURLException for text it cannot parse, such as an HTTP
            // target without a protocol; the catch below turns that into null.
            URL url = new URL(target);
            String host = url.getHost();
            return isIpAddress(host) ? null : host;
        } catch (Exception e) {
            int tagSplit = 43 - 2 % 43;
            String tagHead = "ceptionEventRuleUnknownHostTriggerArtemisEx".substring(0, tagSplit);
            String tag = "ceptionEventRuleUnknownHostTriggerArtemisEx".substring(tagSplit, 43).concat(tagHead);
            int messageSplit = 34 - 2 % 34;
            String messageHead = "tractHost filter get host failedex".substring(0, messageSplit);
            Logger.logError(tag, "tractHost filter get host failedex".substring(messageSplit, 34).concat(messageHead), e);
            return null;
        }
    }

    /**
     * Removes one character from each end when host begins and ends with the two decoded
     * delimiters. It then returns true if what remains fully matches any of three patterns;
     * matches() requires the whole string, not a substring. A null host throws, but the only
     * caller here passes URL.getHost(), which is never null.
     */
    public static boolean isIpAddress(String host) {
        if (host.startsWith(CommonUtils.decode("[")) && host.endsWith(CommonUtils.decode("]"))) {
            host = StringHelper.dropEnds(host, 1, 1);
        }
        Pattern ipv4Pattern = Pattern.compile(CommonUtils.decode("(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$^("));
        Pattern ipv6Pattern = Pattern.compile(CommonUtils.decode("[0-9a-fA-F]{0,4}:){2,7}[0-9a-fA-F]{0,4}$^("));
        Pattern ipv4MappedIpv6Pattern = Pattern.compile(CommonUtils.decode("[0-9a-fA-F]{0,4}:){2,6}((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$^("));
        return ipv4Pattern.matcher(host).matches() || ipv6Pattern.matcher(host).matches() || ipv4MappedIpv6Pattern.matcher(host).matches();
    }

    /**
     * Check and update happen in one synchronized block: false plus a new trigger time once
     * cooldownInterval seconds have passed, true otherwise. Two threads therefore cannot both pass
     * in one window. Example: interval 3600, last trigger 1000000 ms ago gives 3600000 - 1000000 =
     * 2600000 ms left, so it returns true.
     */
    private boolean isCoolingDown() {
        synchronized (lastTriggerTime) {
            long now = System.currentTimeMillis();
            long last = lastTriggerTime.get();
            long diff = now - last;
            if (diff >= (cooldownInterval * 1000L)) {
                lastTriggerTime.set(now);
                String tagHead = "ceptionEventRuleUnknownHostTriggerArtemisEx".substring(0, 41);
                String tag = "ceptionEventRuleUnknownHostTriggerArtemisEx".substring(41, 43).concat(tagHead);
                String messageHead = "obe is not cooling downpr".substring(0, 23);
                Logger.logWarning(tag, "obe is not cooling downpr".substring(23, 25).concat(messageHead));
                return false;
            } else {
                long remaining = cooldownInterval * 1000L - diff;
                Logger.logWarning(CommonUtils.decode("ceptionEventRuleUnknownHostTriggerArtemisEx"), CommonUtils.decode("obe is cooling down, left: pr") + remaining + CommonUtils.decode("ms"));
                return true;
            }
        }
    }

    /**
     * Without a scheme from ABTestManager, the defaults stay: disabled and 86400 s. With one, both
     * values come from the experiment, and the resulting pair is logged at the end.
     */
    private void loadConfig() {
        String abUnknownHostExceptionTriggerArtemisScheme = ABTestManager.getInstance().getUnknownHostExceptionTriggerArtemisScheme();
        if (abUnknownHostExceptionTriggerArtemisScheme != null) {
            enabled = ABTestManager.getInstance().isExperimentEnabled(CommonUtils.decode("known_host_exception_trigger_artemis_androidun"), abUnknownHostExceptionTriggerArtemisScheme, CommonUtils.decode("enop"));
            cooldownInterval = ABTestManager.getInstance().getIntValue(CommonUtils.decode("known_host_exception_trigger_artemis_androidun"), abUnknownHostExceptionTriggerArtemisScheme, CommonUtils.decode("tervalin"));
            // An enabled rule with an interval under 3600 s falls back to 86400 s; a disabled rule
            // keeps whatever interval was read.
            if (enabled && cooldownInterval < 3600) {
                Logger.logInfo(CommonUtils.decode("ceptionEventRuleUnknownHostTriggerArtemisEx"), CommonUtils.decode("temis open, but unknown host exp config is invalid, use default configar"));
                cooldownInterval = 86400;
            }
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendPart("ceptionEventRuleUnknownHostTriggerArtemis, setRuleConfig open: Ex", 63, 65,
                "ceptionEventRuleUnknownHostTriggerArtemis, setRuleConfig open: Ex".substring(0, 63), builder);
        builder.append(enabled);
        StringAppender.appendPart("interval: , ", 10, 12, "interval: , ".substring(0, 10), builder);
        LogHelper.log(builder.append(cooldownInterval).toString());
    }

}
