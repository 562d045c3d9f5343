/*
 * Feature section with no fields of its own; getDefault returns the one shared instance created
 * when the class loads.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.feature;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

public class FeatureConfig extends ApplyConfig {
    private static final FeatureConfig mDefault = new FeatureConfig();

    public static FeatureConfig getDefault() {
        return mDefault;
    }
}
