/*
 * Equalizer section with no fields of its own; getDefault returns the one shared instance created
 * when the class loads.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.processor;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

public class EqualizerConfig extends ApplyConfig {
    private static final EqualizerConfig mDefault = new EqualizerConfig();

    public static EqualizerConfig getDefault() {
        return mDefault;
    }

}
