/*
 * Settings for the first adaptive gain controller: analog level bounds, a starting stream level, a
 * target level, a compression gain and a limiter flag. getDefault resets all of them on one shared
 * instance.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.processor;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

public class AdaptiveGainController1Config extends ApplyConfig {
    private static final AdaptiveGainController1Config mDefault = new AdaptiveGainController1Config();
    private Integer mStreamAnalogLevel;
    private Integer mAnalogLevelMax;
    private Integer mAnalogLevelMin;
    private Integer mTargetLevelDB;
    private Integer mCompressionGainDB;
    private Boolean mEnableLimiter;

    public static AdaptiveGainController1Config getDefault() {
        mDefault.mTargetLevelDB = 1;
        // The starting level of 255 lies inside the default range set below, which runs from 0 to
        // 256.
        mDefault.mStreamAnalogLevel = 255;
        mDefault.mCompressionGainDB = 25;
        mDefault.mEnableLimiter = true;
        mDefault.mAnalogLevelMin = 0;
        mDefault.mAnalogLevelMax = 256;
        return mDefault;
    }

    /**
     * Like every getter here, this unboxes its field, so it throws NullPointerException on an
     * instance whose fields getDefault never set.
     */
    public int getAnalogLevelMax() {
        return mAnalogLevelMax;
    }

    public int getAnalogLevelMin() {
        return mAnalogLevelMin;
    }

    public int getCompressionGainDB() {
        return mCompressionGainDB;
    }

    public int getStreamAnalogLevel() {
        return mStreamAnalogLevel;
    }

    public int getTargetLevelDB() {
        return mTargetLevelDB;
    }

    public boolean isEnableLimiter() {
        return mEnableLimiter;
    }
}
