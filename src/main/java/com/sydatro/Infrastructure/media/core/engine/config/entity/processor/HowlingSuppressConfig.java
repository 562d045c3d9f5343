/*
 * Howling suppression thresholds, made up of three float ratios and two integer counts, which
 * getDefault resets on one shared instance.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.processor;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

public class HowlingSuppressConfig extends ApplyConfig {
    private static final HowlingSuppressConfig mDefault = new HowlingSuppressConfig();
    private Float mPnpr;
    private Float mPapr;
    private Float mPtpr;
    private Integer mIpmpLength;
    private Integer mIpmp;

    public static HowlingSuppressConfig getDefault() {
        mDefault.mPtpr = 10f;
        mDefault.mPapr = 15f;
        mDefault.mPnpr = 10f;
        mDefault.mIpmpLength = 10;
        mDefault.mIpmp = 6;
        return mDefault;
    }

    /**
     * All five getters unbox their fields, so they throw NullPointerException on an instance that
     * getDefault never filled.
     */
    public int getIpmp() {
        return mIpmp;
    }

    public int getIpmpLength() {
        return mIpmpLength;
    }

    public float getPapr() {
        return mPapr;
    }

    public float getPnpr() {
        return mPnpr;
    }

    public float getPtpr() {
        return mPtpr;
    }

}
