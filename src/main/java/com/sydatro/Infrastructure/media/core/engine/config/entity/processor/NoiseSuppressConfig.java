/*
 * Noise suppression section with a single level, which each getDefault call sets to 3 on the
 * shared instance; getLevel unboxes that level.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.processor;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

public class NoiseSuppressConfig extends ApplyConfig {
    private static final NoiseSuppressConfig mDefault = new NoiseSuppressConfig();
    private Integer mLevel;

    public static NoiseSuppressConfig getDefault() {
        mDefault.mLevel = 3;
        return mDefault;
    }

    public int getLevel() {
        return mLevel;
    }
}
