/*
 * Settings for the second adaptive gain controller: a dry-run flag, headroom, maximum and initial
 * gain, a VAD reset period, an adjacent-speech-frame threshold, a limit on the rate of gain change
 * and a ceiling on output noise. getDefault writes all of them onto one shared instance and
 * returns it, so each call undoes any changes made to that instance.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.processor;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

public class AdaptiveGainController2Config extends ApplyConfig {
    private static final AdaptiveGainController2Config mDefault = new AdaptiveGainController2Config();
    private Boolean mDryRun;
    private Float mHeadRoomDB;
    private Float mMaxGainDB;
    private Float mInitialGainDB;
    private Integer mVadResetPeriodMs;
    private Integer mAdjacentSpeechFrameThreshold;
    // 增益变化速率，每秒多少dB
    private Float mMaxGainChangeDBPreSecond;
    private Float mMaxOutputNoiseLevelDB;

    public static AdaptiveGainController2Config getDefault() {
        mDefault.mDryRun = false;
        mDefault.mHeadRoomDB = 6f;
        mDefault.mMaxGainDB = 60f;
        // The initial gain of 8 dB sits below the 60 dB maximum set above.
        mDefault.mInitialGainDB = 8f;
        mDefault.mVadResetPeriodMs = 1500;
        mDefault.mAdjacentSpeechFrameThreshold = 12;
        mDefault.mMaxGainChangeDBPreSecond = 3f;
        mDefault.mMaxOutputNoiseLevelDB = -50f;
        return mDefault;
    }

    public int getAdjacentSpeechFrameThreshold() {
        return mAdjacentSpeechFrameThreshold;
    }

    public float getHeadRoomDB() {
        return mHeadRoomDB;
    }

    public float getInitialGainDB() {
        return mInitialGainDB;
    }

    public float getMaxGainChangeDBPreSecond() {
        return mMaxGainChangeDBPreSecond;
    }

    public float getMaxGainDB() {
        return mMaxGainDB;
    }

    public float getMaxOutputNoiseLevelDB() {
        return mMaxOutputNoiseLevelDB;
    }

    public int getVadResetPeriodMs() {
        return mVadResetPeriodMs;
    }

    /**
     * Like every getter here, this unboxes its field, so it throws NullPointerException on an
     * instance that getDefault never filled, for example one made by a direct constructor call.
     */
    public boolean isDryRun() {
        return mDryRun;
    }
}
