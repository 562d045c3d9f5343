/*
 * Record of one emitted event with name, category, timestamp, duration and last report time. The
 * name-only and name/category/duration constructors stamp the current time, and lastReportTime
 * starts at -1 and is the only field with a setter.
 */
package com.netease.nimlib.apm.event.model;

public class EventInfo {

    private String eventName; // 事件名称
    private String category; // 事件分类
    private long timestamp; // 产生时间戳
    private long duration = 0;
    private long lastReportTime = -1;

    public EventInfo(String eventName) {
        this.eventName = eventName;
        timestamp = System.currentTimeMillis();
    }

    public EventInfo(String eventName, String category, long duration) {
        this(eventName);
        this.category = category;
        this.duration = duration;
    }

    /**
     * Takes the caller's start time instead of reading the clock, and leaves duration at 0.
     */
    public EventInfo(String eventName, long startTime, String category) {
        this.eventName = eventName;
        this.category = category;
        timestamp = startTime;
    }

    public long getDuration() {
        return duration;
    }

    public String getCategory() {
        return category;
    }

    public String getEventName() {
        return eventName;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setLastReportTime(long lastReportTime) {
        this.lastReportTime = lastReportTime;
    }

    public long getLastReportTime() {
        return lastReportTime;
    }
}
