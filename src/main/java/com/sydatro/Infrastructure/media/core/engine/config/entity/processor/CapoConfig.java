/*
 * Section with no fields of its own; getDefault returns the one shared instance created when the
 * class loads.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.processor;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

public class CapoConfig extends ApplyConfig {
    private static final CapoConfig mDefault = new CapoConfig();

    public static CapoConfig getDefault() {
        return mDefault;
    }
}
