/*
 * Settings for one event type: name, maximum count, report interval and two durations, all null or
 * zero until set. isValid holds the only logic, so a freshly built config is invalid because its
 * name is empty.
 */
package com.netease.nimlib.apm.event.model;

import android.text.TextUtils;

// 事件配置
public final class EventConfig {

    private String eventName; // 事件名称
    private int maxCount; // 最大事件个数
    private long intervalMs; // 上报的间隔时间（单位为毫秒）
    private long durationMs; // 不小于1000毫秒
    private long maxDurationMs;

    public EventConfig() {
        this.eventName = null;
        this.maxCount = 0;
        this.intervalMs = 0;
        this.durationMs = 0;
        this.maxDurationMs = 0;
    }

    public String getEventName() {
        return this.eventName;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public long getIntervalMs() {
        return this.intervalMs;
    }

    /**
     * @return true - valid
     */
    public boolean isValid() {
        // Accepts only a non-empty name, an interval from 10000 to 600000 ms inclusive, maxCount
        // at most 10000, durationMs at least 1000 and maxDurationMs at most 600000. For example,
        // interval 30000, maxCount 500, duration 2000 and max duration 0 passes, while interval
        // 5000 fails whatever else is set.
        if (!TextUtils.isEmpty(this.eventName)
                && this.intervalMs >= 10000L
                && this.intervalMs <= 600000L) {
            if (this.maxCount > 10000) {
                return false;
            } else if (this.durationMs < 1000L) {
                return false;
            } else {
                return this.maxDurationMs <= 600000L;
            }
        }
        return false;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    public void setMaxDurationMs(long maxDurationMs) {
        this.maxDurationMs = maxDurationMs;
    }

    public void setIntervalMs(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public long getDurationMs() {
        return durationMs;
    }

    public long getMaxDurationMs() {
        return this.maxDurationMs;
    }
}
