/*
 * Aggregates the twelve processing sections: audio and video encoders and decoders, howling and
 * noise suppression, two gain controllers, theme matching, an equalizer, delay estimation and the
 * section named Capo. getDefault calls each section's getDefault and stores the results on one
 * shared instance, so sections that hold default values are also reset in place on their own
 * shared instances. The getters hand back those same objects, so a change made through one caller
 * is seen by every holder of the defaults.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.processor;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

public class ProcessorConfig extends ApplyConfig {
    private static final ProcessorConfig mDefault = new ProcessorConfig();
    private AudioEncoderConfig mAudioEncoderConfig;
    private AudioDecoderConfig mAudioDecoderConfig;
    private VideoEncoderConfig mVideoEncoderConfig;
    private VideoDecoderConfig mVideoDecoderConfig;
    private HowlingSuppressConfig mHowlingSuppressConfig;
    private NoiseSuppressConfig mNoiseSuppressConfig;
    private AdaptiveGainController1Config mAdaptiveGainController1Config;
    private AdaptiveGainController2Config mAdaptiveGainController2Config;
    private ThemeMatcherConfig mThemeMatcherConfig;
    private EqualizerConfig mEqualizerConfig;
    private DelayEstimateConfig mDelayEstimateConfig;
    private CapoConfig mCapoConfig;

    /**
     * The calls can run in any order, since each sub-default shown here touches only its own
     * class's shared instance.
     */
    public static ProcessorConfig getDefault() {
        mDefault.mAudioEncoderConfig = AudioEncoderConfig.getDefault();
        mDefault.mAudioDecoderConfig = AudioDecoderConfig.getDefault();
        mDefault.mVideoEncoderConfig = VideoEncoderConfig.getDefault();
        mDefault.mVideoDecoderConfig = VideoDecoderConfig.getDefault();
        mDefault.mHowlingSuppressConfig = HowlingSuppressConfig.getDefault();
        mDefault.mNoiseSuppressConfig = NoiseSuppressConfig.getDefault();
        mDefault.mAdaptiveGainController1Config = AdaptiveGainController1Config.getDefault();
        mDefault.mAdaptiveGainController2Config = AdaptiveGainController2Config.getDefault();
        mDefault.mCapoConfig = CapoConfig.getDefault();
        mDefault.mEqualizerConfig = EqualizerConfig.getDefault();
        mDefault.mDelayEstimateConfig = DelayEstimateConfig.getDefault();
        mDefault.mThemeMatcherConfig = ThemeMatcherConfig.getDefault();
        return mDefault;
    }

    /**
     * Like every getter here, this returns the stored reference, not a copy, and it is null on an
     * instance that getDefault has not filled.
     */
    public AdaptiveGainController1Config getAdaptiveGainController1Config() {
        return mAdaptiveGainController1Config;
    }

    public AdaptiveGainController2Config getAdaptiveGainController2Config() {
        return mAdaptiveGainController2Config;
    }

    public AudioDecoderConfig getAudioDecoderConfig() {
        return mAudioDecoderConfig;
    }

    public AudioEncoderConfig getAudioEncoderConfig() {
        return mAudioEncoderConfig;
    }

    public CapoConfig getCapoConfig() {
        return mCapoConfig;
    }

    public DelayEstimateConfig getDelayEstimateConfig() {
        return mDelayEstimateConfig;
    }

    public EqualizerConfig getEqualizerConfig() {
        return mEqualizerConfig;
    }

    public HowlingSuppressConfig getHowlingSuppressConfig() {
        return mHowlingSuppressConfig;
    }

    public NoiseSuppressConfig getNoiseSuppressConfig() {
        return mNoiseSuppressConfig;
    }

    public ThemeMatcherConfig getThemeMatcherConfig() {
        return mThemeMatcherConfig;
    }

    public VideoDecoderConfig getVideoDecoderConfig() {
        return mVideoDecoderConfig;
    }

    public VideoEncoderConfig getVideoEncoderConfig() {
        return mVideoEncoderConfig;
    }
}
