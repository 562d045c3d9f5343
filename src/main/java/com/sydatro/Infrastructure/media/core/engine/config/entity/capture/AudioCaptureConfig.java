/*
 * Audio capture defaults: a list of capture names, a source number and an ear-loop amplitude
 * multiplier, all written by getDefault onto one shared instance.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.capture;

import codec.StringDecoder;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AudioCaptureConfig extends ApplyConfig {
    private static final AudioCaptureConfig mDefault = new AudioCaptureConfig();
    private List<String> mCaptureList;
    private Integer mSource;
    private Float mEarLoopAmplitudeMultiplier;

    public static AudioCaptureConfig getDefault() {
        // A new list is created on each call, so repeated getDefault calls replace the list
        // instead of appending duplicate names.
        mDefault.mCaptureList = new ArrayList<>();
        mDefault.mCaptureList.addAll(Arrays.asList(
                StringDecoder.decode("MPANYCO"),
                StringDecoder.decode("AUDIOA_"),
                StringDecoder.decode("ENSLOP"),
                StringDecoder.decode("DIO_RECORDAU")
        ));
        mDefault.mSource = 6;
        mDefault.mEarLoopAmplitudeMultiplier = 1.0f;
        return mDefault;
    }

    /**
     * This getter and getSource unbox their fields, so on an instance that getDefault never filled
     * they throw NullPointerException.
     */
    public float getEarLoopAmplitudeMultiplier() {
        return mEarLoopAmplitudeMultiplier;
    }

    public int getSource() {
        return mSource;
    }

    public List<String> getCaptureList() {
        return mCaptureList;
    }
}
