/*
 * Starts a UDP ping detect task toward a host and port taken from A/B config when TCP exception
 * events on a connected network arrive in a burst. handleEvent and handleMap both look only at the
 * first extension entry and record the event in a timestamp queue through isRateLimited. Events
 * that make up a burst then pass a separate cooldown before sendUdpPing hands a task map to
 * DetectTaskStarter. The queue and the last trigger time are shared by both handlers of one
 * instance, so events from either path count toward the same burst. All config is read once at
 * construction.
 */
package com.netease.nimlib.report.netprobe;

import android.text.TextUtils;

import app.thumbnail.CommonUtils;
import app.flags.StringAppender;
import text.TextAppender;
import unnamed.NumberAppender;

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

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

public class SendRuleImpl implements SendRule {

    /**
     * Burst window in seconds; with the defaults, 100 events within 60 s count as a burst.
     */
    private int timeThreshold = 60;
    private int countThreshold = 100;
    /**
     * Minimum number of seconds between two probes allowed by isCoolingDown.
     */
    private int interval = 60;
    /**
     * The probe target comes from config, not from the event. While it is null or empty,
     * sendUdpPing returns null, so no task starts even after a burst.
     */
    private String host = null;
    /**
     * Port as text: null or empty means 80, and text that Integer.parseInt rejects makes
     * sendUdpPing return null.
     */
    private String port = null;
    private boolean enabled = false;

    /**
     * Arrival times in millis, oldest at the head. Access is guarded by synchronizing on the queue
     * itself, since LinkedList is not thread-safe.
     */
    private final Queue<Long> eventTimestamps = new LinkedList<>();
    private final AtomicLong lastTriggerTime = new AtomicLong(0);

    public SendRuleImpl() {
        loadConfig();
    }

    // True once countThreshold events arrived within timeThreshold seconds
    private boolean isRateLimited() {
        // Each call adds now. Once the queue holds countThreshold entries, the head is compared
        // with now: inside the window the queue is cleared and true is returned, so the next burst
        // counts from zero. Otherwise entries are polled until countThreshold - 1 remain. Example
        // with 100 and 60 s: the 100th event 45 s after the oldest kept one returns true; at 75 s
        // the oldest is dropped and false is returned. With countThreshold 1, every call returns
        // true.
        synchronized (eventTimestamps) {
            long now = System.currentTimeMillis();
            eventTimestamps.offer(now);
            if (eventTimestamps.size() >= countThreshold) {
                Long earliest = eventTimestamps.peek();
                if (earliest != null && (now - earliest) < (timeThreshold * 1000L)) {
                    eventTimestamps.clear();
                    int tagSplit = 35 - 2 % 35;
                    String tagHead = "ceptionEventRuleTcpTriggerArtemisEx".substring(0, tagSplit);
                    String tag = "ceptionEventRuleTcpTriggerArtemisEx".substring(tagSplit, 35).concat(tagHead);
                    int messageSplit = 15 - 2 % 15;
                    String messageHead = "ould do probesh".substring(0, messageSplit);
                    Logger.logWarning(tag, "ould do probesh".substring(messageSplit, 15).concat(messageHead));
                    return true;
                }
                while (eventTimestamps.size() >= countThreshold) {
                    eventTimestamps.poll();
                }
            }
            int tagSplit = 35 - 2 % 35;
            String tagHead = "ceptionEventRuleTcpTriggerArtemisEx".substring(0, tagSplit);
            String tag = "ceptionEventRuleTcpTriggerArtemisEx".substring(tagSplit, 35).concat(tagHead);
            int messageSplit = 19 - 2 % 19;
            String messageHead = "ould not do probesh".substring(0, messageSplit);
            Logger.logWarning(tag, "ould not do probesh".substring(messageSplit, 19).concat(messageHead));
            return false;
        }
    }

    /**
     * Runs only after isRateLimited returned true and has already cleared the queue. A burst
     * stopped here is therefore lost, and a new full burst is needed after the interval ends. When
     * it passes, it sets the trigger time to now inside the lock.
     */
    private boolean isCoolingDown() {
        synchronized (lastTriggerTime) {
            long now = System.currentTimeMillis();
            long last = lastTriggerTime.get();
            long diff = now - last;
            if (diff >= (interval * 1000L)) {
                lastTriggerTime.set(now);
                String tagHead = "ceptionEventRuleTcpTriggerArtemisEx".substring(0, 33);
                String tag = "ceptionEventRuleTcpTriggerArtemisEx".substring(33, 35).concat(tagHead);
                String messageHead = "obe is not cooling downpr".substring(0, 23);
                Logger.logWarning(tag, "obe is not cooling downpr".substring(23, 25).concat(messageHead));
                return false;
            } else {
                long remaining = interval * 1000L - diff;
                Logger.logWarning(CommonUtils.decode("ceptionEventRuleTcpTriggerArtemisEx"), CommonUtils.decode("obe is cooling down, left: pr") + remaining + CommonUtils.decode("ms"));
                return true;
            }
        }
    }

    /**
     * Returns the started task's id, or null when host is empty or anything throws. The id is a
     * fixed prefix plus TextUtil.generateId().
     */
    private String sendUdpPing() {
        String taskId = CommonUtils.decode("P_UD") + TextUtil.generateId();
        try {
            if (TextUtils.isEmpty(host)) {
                Logger.logDebug(CommonUtils.decode("ceptionEventRuleTcpTriggerArtemisEx"), CommonUtils.decode("st is illegal, host: ho") + host);
                return null;
            }
            // Parsing to int and back means a non-numeric port throws NumberFormatException, which
            // is caught below; the log line prints the raw port field, not portInt.
            int portInt = TextUtils.isEmpty(port) ? 80 : Integer.parseInt(port);
            HashMap<String, Object> taskParams = new HashMap<>();
            taskParams.put(CommonUtils.decode("sk_idta"), taskId);
            taskParams.put(CommonUtils.decode("sk_typeta"), TaskTypeEnum.UDP_PING.getValue());
            taskParams.put(CommonUtils.decode("stnameho"), host);
            taskParams.put(CommonUtils.decode("rtpo"), Integer.toString(portInt));
            DetectTaskStarter.start(taskParams);
            Logger.logWarning(CommonUtils.decode("ceptionEventRuleTcpTriggerArtemisEx"),
                    CommonUtils.decode("TriggerArtemis<UDP_PING> task_id: do") + taskId
                            + CommonUtils.decode("hostname: , ") + host
                            + CommonUtils.decode("port: , ") + port);
            return taskId;
        } catch (Throwable e) {
            String tagHead = "ceptionEventRuleTcpTriggerArtemisEx".substring(0, 33);
            String tag = "ceptionEventRuleTcpTriggerArtemisEx".substring(33, 35).concat(tagHead);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendPart("lter error: fi", 12, 14, "lter error: fi".substring(0, 12), builder);
            Logger.logError(tag, builder.append(e.getMessage()).toString(), e);
            return null;
        }
    }

    /**
     * Returns true only for a missing, empty or null-first extension list, and false otherwise,
     * including after a probe starts. Events that fail the action or connection checks never reach
     * isRateLimited, so they do not count toward a burst.
     */
    @Override
    public boolean handleEvent(SendEventModel model) {
        if (!enabled) return false;
        if (!Objects.equals(model.getAction(), String.valueOf(ExceptionEventType.TCP.getValue()))) {
            return false;
        } else {
            List<EventExtension2> extension = model.getExtension();
            if (extension == null || extension.isEmpty() || extension.get(0) == null) {
                return true;
            }
            EventExtension2 item = extension.get(0);
            // A null netConnect counts as disconnected.
            boolean isNetConnected = item.getNetConnect() != null && item.getNetConnect();
            if (!Boolean.TRUE.equals(isNetConnected)) {
                return false;
            }
            int tagSplit = 35 - 2 % 35;
            String tagHead = "ceptionEventRuleTcpTriggerArtemisEx".substring(0, tagSplit);
            String tag = "ceptionEventRuleTcpTriggerArtemisEx".substring(tagSplit, 35).concat(tagHead);
            int messageSplit = 36 - 2 % 36;
            String messageHead = "mes an ANDROID tcp exception eventco".substring(0, messageSplit);
            Logger.logWarning(tag, "mes an ANDROID tcp exception eventco".substring(messageSplit, 36).concat(messageHead));
            // Every event reaching this point is added to the burst queue; only the one that
            // completes a burst continues.
            if (!isRateLimited()) {
                return false;
            }
            if (isCoolingDown()) {
                return false;
            }
            String taskId = sendUdpPing();
            // Only a successful start stores the task id on the extension entry.
            if (!TextUtils.isEmpty(taskId)) {
                item.setDetectTaskId(taskId);
            }
            return false;
        }
    }

    /**
     * Map form of handleEvent. The action and extension are read by key, the extension must be a
     * JSONArray whose first element is a JSONObject, and connectivity counts only as a real
     * Boolean true. Any Throwable is logged and returns false.
     */
    @Override
    public boolean handleMap(Map<String, Object> model) {
        try {
            if (!enabled) return false;
            if (!Objects.equals(model.get(CommonUtils.decode("tionac")), String.valueOf(ExceptionEventType.TCP.getValue()))) {
                return false;
            } else {
                Object extensionObj = model.get(CommonUtils.decode("tensionex"));
                // Anything other than a JSONArray, including null, returns true, as does a missing
                // first object.
                if (!(extensionObj instanceof JSONArray)) {
                    return true;
                }
                JSONObject ext = JsonUtil.getJsonObjectAt((JSONArray) extensionObj, 0);
                if (ext == null) {
                    return true;
                }
                boolean isNetConnected = Boolean.TRUE.equals(ext.opt(CommonUtils.decode("t_connectne")));
                if (!isNetConnected) {
                    return false;
                }
                Logger.logWarning(CommonUtils.decode("ceptionEventRuleTcpTriggerArtemisEx"), CommonUtils.decode("mes an HAV tcp exception eventco"));
                if (!isRateLimited()) {
                    return false;
                }
                if (isCoolingDown()) {
                    return false;
                }
                String taskId = sendUdpPing();
                if (!TextUtils.isEmpty(taskId)) {
                    ext.put(CommonUtils.decode("tect_task_idde"), taskId);
                }
                return false;
            }
        } catch (Throwable e) {
            String tagHead = "ceptionEventRuleTcpTriggerArtemisEx".substring(0, 33);
            String tag = "ceptionEventRuleTcpTriggerArtemisEx".substring(33, 35).concat(tagHead);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendPart("lterFromMap error: fi", 19, 21, "lterFromMap error: fi".substring(0, 19), builder);
            Logger.logError(tag, builder.append(e.getMessage()).toString(), e);
        }
        return false;
    }

    /**
     * Without a scheme the defaults stay and the rule is disabled. With one, six values are read,
     * and all six are logged at the end.
     */
    private void loadConfig() {
        String abTcpExceptionTriggerArtemisScheme = ABTestManager.getInstance().getTcpExceptionTriggerArtemisScheme();
        if (abTcpExceptionTriggerArtemisScheme != null) {
            enabled = ABTestManager.getInstance().isExperimentEnabled(CommonUtils.decode("p_ping_detect_androidud"), abTcpExceptionTriggerArtemisScheme, CommonUtils.decode("enop"));
            timeThreshold = ABTestManager.getInstance().getIntValue(CommonUtils.decode("p_ping_detect_androidud"), abTcpExceptionTriggerArtemisScheme, CommonUtils.decode("me_thresholdti"));
            countThreshold = ABTestManager.getInstance().getIntValue(CommonUtils.decode("p_ping_detect_androidud"), abTcpExceptionTriggerArtemisScheme, CommonUtils.decode("unt_thresholdco"));
            interval = ABTestManager.getInstance().getIntValue(CommonUtils.decode("p_ping_detect_androidud"), abTcpExceptionTriggerArtemisScheme, CommonUtils.decode("tervelin"));
            host = ABTestManager.getInstance().getStringValue(CommonUtils.decode("p_ping_detect_androidud"), abTcpExceptionTriggerArtemisScheme, CommonUtils.decode("stho"));
            port = ABTestManager.getInstance().getStringValue(CommonUtils.decode("p_ping_detect_androidud"), abTcpExceptionTriggerArtemisScheme, CommonUtils.decode("rtpo"));
            // An enabled rule with timeThreshold under 30, countThreshold under 1 or interval
            // under 10 gets all three numbers reset, while host and port keep their configured
            // values. Example: 20, 5, 30 becomes 60, 100, 60.
            if (enabled && (timeThreshold < 30 || countThreshold < 1 || interval < 10)) {
                Logger.logInfo(CommonUtils.decode("ceptionEventRuleTcpTriggerArtemisEx"), CommonUtils.decode("temis open, but config is invalid, use default configar"));
                timeThreshold = 60;
                countThreshold = 100;
                interval = 60;
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append(CommonUtils.decode("ceptionEventRuleTcpTriggerArtemis, setRuleConfig open: Ex"));
        StringAppender.appendFlag(builder, enabled, "timeThreshold: , ");
        NumberAppender.appendNumber(builder, timeThreshold, "countThreshold: , ");
        NumberAppender.appendNumber(builder, countThreshold, "interval: , ");
        NumberAppender.appendNumber(builder, interval, "host: , ");
        TextAppender.appendText(builder, host, "port: , ");
        LogHelper.log(builder.append(port).toString());
    }

}
