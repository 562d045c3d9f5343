package jalsazo.camvideo.live.lib_commons.glide.mudules;

import analytics.Analytics;

import app.flags.StringAppender;

import app.flags.BooleanAppender;

import android.content.Context;

import glidemodule.BaseGlideModule;

import com.bumptech.glide.GlideBuilder;

import glideopt.OptimizedGlideComponent;

import app.callreport.MemoryOptHelper;

public final class CustomGlideModule extends BaseGlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // Reads the flag once so the logged value matches the one applied.
        boolean booleanValue = (Boolean) MemoryOptHelper.glideLazy.getValue();
        if (booleanValue) {
            OptimizedGlideComponent component = new OptimizedGlideComponent();
            Analytics.register(component);
            // The optimized component is installed only when the flag is on; otherwise the builder
            // keeps its default.
            builder.dR = component;
        }
        // tag and message are stored rotated and reassembled at runtime
        String tagTail = "moryOptHelperMe".substring(0, 13);
        String tag = "moryOptHelperMe".substring(13, 15).concat(tagTail);
        StringBuilder message = new StringBuilder();
        StringAppender.appendRotated("ideOptEnable=gl", 13, 15, "ideOptEnable=gl".substring(0, 13), message);
        BooleanAppender.appendAndLog(message, booleanValue, tag);
    }
}
