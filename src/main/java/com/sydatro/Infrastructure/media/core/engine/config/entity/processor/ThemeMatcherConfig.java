/*
 * Thresholds for theme matching: high and low bounds on a mean and on a median, an existence
 * threshold and a standard-deviation threshold, all written by getDefault onto one shared
 * instance.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.processor;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

public class ThemeMatcherConfig extends ApplyConfig {
    private static final ThemeMatcherConfig mDefault = new ThemeMatcherConfig();
    private Float meanHighThreshold;
    private Float meanLowThreshold;
    private Float mediumHighThreshold;
    private Float mediumLowThreshold;
    private Float existThreshold;
    private Float stdThreshold;

    public static ThemeMatcherConfig getDefault() {
        mDefault.stdThreshold = 35f;
        // Each high bound is above its low one: 70 over -30 for the mean, and 70 over 0 for the
        // median.
        mDefault.meanHighThreshold = 70f;
        mDefault.meanLowThreshold = -30f;
        mDefault.mediumHighThreshold = 70f;
        mDefault.mediumLowThreshold = 0f;
        mDefault.existThreshold = 180f;
        return mDefault;
    }

    /**
     * Returns the boxed Float, so unlike the getters in the other sections, a field that was never
     * set yields null instead of throwing.
     */
    public Float getExistThreshold() {
        return existThreshold;
    }

    public Float getMeanHighThreshold() {
        return meanHighThreshold;
    }

    public Float getMeanLowThreshold() {
        return meanLowThreshold;
    }

    public Float getMediumHighThreshold() {
        return mediumHighThreshold;
    }

    public Float getMediumLowThreshold() {
        return mediumLowThreshold;
    }

    public Float getStdThreshold() {
        return stdThreshold;
    }
}
