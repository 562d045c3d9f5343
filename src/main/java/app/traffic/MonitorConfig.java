/*
 * Holds the traffic monitor's report switch and polling interval in milliseconds.
 */
package app.traffic;

/**
 * 流量监控配置
 */
public final class MonitorConfig {
    public boolean reportEnabled;
    public long intervalMs;
}
