/*
 * Receives a bitmap from a Glide load, turns it into a nine-patch drawable and sets it as the
 * background of the bubble's text view in the owning ChatBubbleLayout.
 */
package jalsazo.camvideo.live.internal.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import ninepatch.NinePatchUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BackgroundTarget extends CustomTarget {
    public final Context context;
    public final ChatBubbleLayout layout;

    public BackgroundTarget(Context context, ChatBubbleLayout chatBubbleLayout) {
        this.context = context;
        this.layout = chatBubbleLayout;
    }

    /**
     * Does nothing, so a cleared load leaves the last background in place. ChatBubbleLayout
     * restores its default background itself.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The cast holds because ChatBubbleLayout starts this target's load with asBitmap().
        Bitmap bitmap = (Bitmap) resource;
        NinePatchDrawable ninePatch = NinePatchUtils.createNinePatch(this.context, bitmap);
        this.layout.getBinding().rowText.setBackground(ninePatch);
    }
}
