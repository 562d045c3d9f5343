/*
 * Audio decoder section with no fields of its own; getDefault returns the one shared instance
 * created when the class loads.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.processor;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

public class AudioDecoderConfig extends ApplyConfig {
    private static final AudioDecoderConfig mDefault = new AudioDecoderConfig();

    public static AudioDecoderConfig getDefault() {
        return mDefault;
    }
}
