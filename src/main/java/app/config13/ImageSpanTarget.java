/*
 * Glide target that runs once an image loads: it caches the image, sizes it, places it as a span
 * over a fixed range of a SpannableStringBuilder, and then passes the builder to onReady. All
 * inputs are fixed at construction, so each target serves one span.
 */
package app.config13;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import ui.spans.SafeBitmapSpan;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageSpanTarget extends CustomTarget {
    public final Map<String, Drawable> imageCache;
    public final String key;
    public final int width;
    public final int height;
    public final SpannableStringBuilder builder;
    public final int start;
    public final int end;
    public final Function1<SpannableStringBuilder, Unit> onReady;

    public ImageSpanTarget(
            LinkedHashMap imageCache,
            String key, int width, int height,
            SpannableStringBuilder builder,
            int start, int end,
            Function1 onReady
    ) {
        // The caller's map is stored by reference, so the entry put by onResourceReady lands in
        // that same map.
        this.imageCache = imageCache;
        this.key = key;
        this.width = width;
        this.height = height;
        this.builder = builder;
        this.start = start;
        this.end = end;
        this.onReady = onReady;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // Nothing to release here.
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Drawable drawable = (Drawable) resource;

        imageCache.put(key, drawable);

        // The bounds fix the drawn size at width by height pixels, whatever the image's own size.
        drawable.setBounds(0, 0, width, height);

        SafeBitmapSpan span = new SafeBitmapSpan(drawable);
        builder.setSpan(span, start, end, 33 /* SPAN_EXCLUSIVE_EXCLUSIVE */);

        // Hand the updated text to the callback
        onReady.invoke(builder);
    }
}
