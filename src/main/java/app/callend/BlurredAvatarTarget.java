/*
 * Receives the outcome of a Glide load into an image view; every callback writes a log line, but
 * only onResourceReady and onResourceCleared change the drawable.
 */
package app.callend;

import app.config13.Logger;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.CustomViewTarget;

import logging.SplitLogger;

import com.bumptech.glide.request.transition.Transition;

/**
 * Loads an image into the given view and logs each outcome; a successful load sets the image and
 * clearing the request resets the view to the placeholder.
 */
public final class BlurredAvatarTarget extends CustomViewTarget<ImageView, Drawable> {
    /**
     * The same view given to CustomViewTarget, held so the callbacks can set drawables on it.
     */
    public final ImageView imageView;

    public BlurredAvatarTarget(AppCompatImageView appCompatImageView) {
        super(appCompatImageView);
        this.imageView = appCompatImageView;
    }

    /**
     * Glide calls this when the request is cleared or the view is reused, so the loaded drawable
     * is swapped for the placeholder rather than kept on screen.
     */
    @Override 
    public final void onResourceCleared(Drawable placeholder) {
        String tag = Logger.TAG;
        // The tag is built from substrings of one literal, and onLoadFailed repeats this, so a tag
        // change belongs in both methods.
        String suffix = "veCallEndV2FragmentLi".substring(0, 19);
        String fragmentTag = "veCallEndV2FragmentLi".substring(19, 21).concat(suffix);
        SplitLogger.log("dateUserBlurBackground resource clearedup", 39, 41,
                "dateUserBlurBackground resource clearedup".substring(0, 39), fragmentTag);
        this.imageView.setImageDrawable(placeholder);
    } 

    /**
     * A failed load only logs, and the view keeps whatever it already showed.
     */
    @Override 
    public final void onLoadFailed(Drawable drawable) {
        String tag = Logger.TAG;
        String suffix = "veCallEndV2FragmentLi".substring(0, 19);
        String fragmentTag = "veCallEndV2FragmentLi".substring(19, 21).concat(suffix);
        SplitLogger.log("dateUserBlurBackground load failup", 32, 34,
                "dateUserBlurBackground load failup".substring(0, 32), fragmentTag);
    } 

    @Override 
    public final void onResourceReady(Drawable object, Transition<? super Drawable> transition) {
        Drawable drawable = object;
        String tag = Logger.TAG;
        Logger.logInfo("Li".concat("veCallEndV2Fragment"), "up".concat("dateUserBlurBackground load success"));
        this.imageView.setImageDrawable(drawable);
    }
}
