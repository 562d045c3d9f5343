/*
 * Video decoder section with no fields of its own; getDefault returns the one shared instance
 * created when the class loads.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.processor;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

public class VideoDecoderConfig extends ApplyConfig {
    private static final VideoDecoderConfig mDefault = new VideoDecoderConfig();

    public static VideoDecoderConfig getDefault() {
        return mDefault;
    }
}
