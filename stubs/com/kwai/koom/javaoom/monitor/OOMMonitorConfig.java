// Stand-in for KOOM's out-of-memory monitor settings (com.kwai.koom.javaoom.monitor), which no registry
// serves. The builder keeps what it is given.
package com.kwai.koom.javaoom.monitor;

import com.kwai.koom.base.MonitorConfig;

public final class OOMMonitorConfig extends MonitorConfig {
    public int fdThreshold;
    public int vssSizeThreshold;
    public int maxOverThresholdCount;
    public int analysisMaxTimesPerVersion;
    public int analysisPeriodPerVersion;
    public float deviceMemoryThreshold;
    public int forceDumpJavaHeapDeltaThreshold;
    public float forceDumpJavaHeapMaxThreshold;
    public long loopInterval;
    public boolean enableHprofDumpAnalysis;
    public OOMHprofUploader hprofUploader;
    public OOMReportUploader reportUploader;

    public static final class Builder {
        private final OOMMonitorConfig config = new OOMMonitorConfig();

        public Builder setFdThreshold(int value) {
            config.fdThreshold = value;
            return this;
        }

        public Builder setVssSizeThreshold(int value) {
            config.vssSizeThreshold = value;
            return this;
        }

        public Builder setMaxOverThresholdCount(int value) {
            config.maxOverThresholdCount = value;
            return this;
        }

        public Builder setAnalysisMaxTimesPerVersion(int value) {
            config.analysisMaxTimesPerVersion = value;
            return this;
        }

        public Builder setAnalysisPeriodPerVersion(int value) {
            config.analysisPeriodPerVersion = value;
            return this;
        }

        public Builder setDeviceMemoryThreshold(float value) {
            config.deviceMemoryThreshold = value;
            return this;
        }

        public Builder setForceDumpJavaHeapDeltaThreshold(int value) {
            config.forceDumpJavaHeapDeltaThreshold = value;
            return this;
        }

        public Builder setForceDumpJavaHeapMaxThreshold(float value) {
            config.forceDumpJavaHeapMaxThreshold = value;
            return this;
        }

        public Builder setLoopInterval(long value) {
            config.loopInterval = value;
            return this;
        }

        public Builder setEnableHprofDumpAnalysis(boolean value) {
            config.enableHprofDumpAnalysis = value;
            return this;
        }

        public Builder setHprofUploader(OOMHprofUploader uploader) {
            config.hprofUploader = uploader;
            return this;
        }

        public Builder setReportUploader(OOMReportUploader uploader) {
            config.reportUploader = uploader;
            return this;
        }

        public OOMMonitorConfig build() {
            return config;
        }
    }
}
