/*
 * Video capture section with no fields of its own; getDefault returns the one shared instance
 * created when the class loads.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.capture;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

public class VideoCaptureConfig extends ApplyConfig {
    private static final VideoCaptureConfig mDefault = new VideoCaptureConfig();

    public static VideoCaptureConfig getDefault() {
        return mDefault;
    }
}
