/*
 * Glide configuration hook. When the memory-optimisation lazy flag is on, it installs a
 * GlideRequestFactory as the default request options. It then logs the flag value whether or not
 * the options were applied.
 */
package jalsazo.camvideo.live.lib_commons.glide.mudules;

import com.bumptech.glide.util.Preconditions;

import app.flags.StringAppender;

import app.flags.BooleanAppender;

import android.content.Context;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.GlideBuilder;

import app.imageloading.GlideRequestFactory;

import app.callreport.MemoryOptHelper;

public final class CustomGlideModule extends AppGlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // The flag is read once here; the same value both gates the options and is written to the
        // log below.
        boolean booleanValue = MemoryOptHelper.INSTANCE.getGlideLazy().getValue();
        if (booleanValue) {
            GlideRequestFactory component = new GlideRequestFactory();
            Preconditions.checkNotNull(component);
            builder.setDefaultRequestOptions(component);
        }
        // tag and message are stored rotated and reassembled at runtime
        String tagTail = "moryOptHelperMe".substring(0, 13);
        // The 15-character literal's last two characters are moved in front of its first 13.
        String tag = "moryOptHelperMe".substring(13, 15).concat(tagTail);
        StringBuilder message = new StringBuilder();
        StringAppender.appendRotated("ideOptEnable=gl", 13, 15, "ideOptEnable=gl".substring(0, 13), message);
        BooleanAppender.appendAndLog(message, booleanValue, tag);
    }
}
