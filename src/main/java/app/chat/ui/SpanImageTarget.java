/*
 * Glide target that stores a loaded drawable in an ImageCache under the request key. It then lays
 * the drawable as an image span over a fixed range of a SpannableStringBuilder and passes the
 * builder to a completion callback. When Glide clears the load, the cache entry for that key is
 * removed, so cache and load lifecycle stay in step.
 */
package app.chat.ui;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import app.image3.ImageCache;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ui.spans.SafeBitmapSpan;

public final class SpanImageTarget extends CustomTarget {
    public final Function1<SpannableStringBuilder, Unit> onComplete;
    public final ImageCache<String> target;
    public final String requestKey;
    public final int width;
    public final int height;
    public final SpannableStringBuilder builder;
    public final int start;
    public final int end;

    public SpanImageTarget(ImageCache<String> target, String requestKey, int width, int height,
                    SpannableStringBuilder sb, int start, int end,
                    Function1<SpannableStringBuilder, Unit> onComplete) {
        this.target = target;
        this.requestKey = requestKey;
        this.width = width;
        this.height = height;
        this.builder = sb;
        this.start = start;
        this.end = end;
        this.onComplete = onComplete;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Drawable d = (Drawable) resource;
        this.target.put(d, this.requestKey);
        // The size comes from the constructor's width and height, not from the drawable's own
        // dimensions.
        d.setBounds(0, 0, this.width, this.height);
        SafeBitmapSpan span = new SafeBitmapSpan(d);
        // start and end must fall within the builder's current length, or setSpan throws
        // IndexOutOfBoundsException. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // outside the image.
        this.builder.setSpan(span, this.start, this.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The callback receives the same builder instance it was given, now carrying the span.
        this.onComplete.invoke(this.builder);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        this.target.remove(this.requestKey);
    }
}
