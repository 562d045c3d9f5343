/*
 * Groups the audio and video capture sections. getDefault refreshes both sub-defaults, which also
 * resets the shared AudioCaptureConfig instance, and stores them on this class's own shared
 * instance.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.capture;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

public class CaptureConfig extends ApplyConfig {
    private static final CaptureConfig mDefault = new CaptureConfig();
    private AudioCaptureConfig mAudioCaptureConfig;
    private VideoCaptureConfig mVideoCaptureConfig;

    public static CaptureConfig getDefault() {
        mDefault.mAudioCaptureConfig = AudioCaptureConfig.getDefault();
        mDefault.mVideoCaptureConfig = VideoCaptureConfig.getDefault();
        return mDefault;
    }

    public AudioCaptureConfig getAudioCaptureConfig() {
        return mAudioCaptureConfig;
    }

    public VideoCaptureConfig getVideoCaptureConfig() {
        return mVideoCaptureConfig;
    }
}
