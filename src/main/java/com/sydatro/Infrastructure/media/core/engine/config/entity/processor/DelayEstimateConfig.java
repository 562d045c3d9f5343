/*
 * Delay estimation section with no fields of its own; getDefault returns the one shared instance
 * created when the class loads.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.processor;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

public class DelayEstimateConfig extends ApplyConfig {
    private static final DelayEstimateConfig mDefault = new DelayEstimateConfig();

    public static DelayEstimateConfig getDefault() {
        return mDefault;
    }
}
