/*
 * Video encoder section with no fields of its own; getDefault returns the one shared instance
 * created when the class loads.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.processor;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

public class VideoEncoderConfig extends ApplyConfig {
    private static final VideoEncoderConfig mDefault = new VideoEncoderConfig();

    public static VideoEncoderConfig getDefault() {
        return mDefault;
    }
}
