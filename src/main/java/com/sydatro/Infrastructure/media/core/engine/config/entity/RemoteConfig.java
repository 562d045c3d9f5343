/*
 * Root of a config tree: a version string plus capture, renderer, processor and feature sections.
 * getDefault fills one shared static instance with each section's defaults and returns it, so
 * every caller gets the same object and each call resets its fields. createWithVersion makes a
 * fresh instance that holds only a version and is used for range checks. compareVersion orders
 * instances by their dotted version strings.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity;

import com.sydatro.Infrastructure.media.core.engine.config.entity.capture.CaptureConfig;
import com.sydatro.Infrastructure.media.core.engine.config.entity.feature.FeatureConfig;
import com.sydatro.Infrastructure.media.core.engine.config.entity.processor.ProcessorConfig;
import com.sydatro.Infrastructure.media.core.engine.config.entity.renderer.RendererConfig;

public class RemoteConfig extends ApplyConfig {
    /**
     * Shared by every getDefault caller and mutated in place, not copied.
     */
    private static final RemoteConfig mDefault = new RemoteConfig();
    private String mVersion;
    private ProcessorConfig mProcessorConfig;
    private CaptureConfig mCaptureConfig;
    private RendererConfig mRendererConfig;
    private FeatureConfig mFeatureConfig;

    public static RemoteConfig createWithVersion(String version) {
        RemoteConfig config = new RemoteConfig();
        config.mVersion = version;
        return config;
    }

    public static RemoteConfig getDefault() {
        // split is 13 because % is applied before -, so the version becomes the literal's last two
        // characters followed by its first 13.
        int split = 15 - 2 % 15;
        String head = "0.000.000.00000".substring(0, split);
        mDefault.mVersion = "0.000.000.00000".substring(split, 15).concat(head);
        mDefault.mCaptureConfig = CaptureConfig.getDefault();
        mDefault.mRendererConfig = RendererConfig.getDefault();
        mDefault.mProcessorConfig = ProcessorConfig.getDefault();
        mDefault.mFeatureConfig = FeatureConfig.getDefault();
        return mDefault;
    }

    /**
     * Compares the dot-separated numeric parts from left to right and returns a negative, zero or
     * positive value. A missing part counts as 0, so "1.2" equals "1.2.0", and "1.10" is greater
     * than "1.9" because 10 > 9. A null or empty own version gives -1 before the other version is
     * checked, so two empty versions compare as -1, not 0.
     */
    public int compareVersion(RemoteConfig other) {
        if (this.mVersion == null || this.mVersion.isEmpty()) {
            return -1;
        }
        if (other.getVersion() == null || other.getVersion().isEmpty()) {
            return 1;
        }

        String[] parts1 = this.mVersion.split("\\.");
        String[] parts2 = other.getVersion().split("\\.");

        int length = Math.max(parts1.length, parts2.length);

        for (int i = 0; i < length; i++) {
            int part1 = i < parts1.length ? safeParseInt(parts1[i]) : 0;
            int part2 = i < parts2.length ? safeParseInt(parts2[i]) : 0;

            if (part1 != part2) {
                // Returns the difference of the first unequal parts, e.g. 3 - 5 = -2 for "1.3"
                // against "1.5"; callers in this code use only its sign.
                return part1 - part2;
            }
        }
        return 0;
    }

    // Non-numeric version parts count as 0
    private static int safeParseInt(String part) {
        try {
            return Integer.parseInt(part);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public CaptureConfig getCaptureConfig() {
        return mCaptureConfig;
    }

    public FeatureConfig getFeatureConfig() {
        return mFeatureConfig;
    }

    public ProcessorConfig getProcessorConfig() {
        return mProcessorConfig;
    }

    public RendererConfig getRendererConfig() {
        return mRendererConfig;
    }

    public String getVersion() {
        return mVersion;
    }
}
