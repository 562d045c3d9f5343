/*
 * Glide drives this target. onResourceReady turns the loaded bitmap into a nine-patch using the
 * application from AppContext. Clearing does nothing, so the last background set stays on the
 * view.
 */
package app.chat.ui;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import app.core4.AppContext;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;

import ninepatch.NinePatchUtils;

/**
 * Target that wraps a Bitmap as a 9-patch NinePatchDrawable and sets
 * it as the background of a View.
 */
public final class NinePatchBackgroundTarget extends CustomTarget {
    public final View view;

    public NinePatchBackgroundTarget(View view) {
        this.view = view;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The cast assumes the request loads a Bitmap; any other resource type throws
        // ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        Application application = AppContext.application;
        // If AppContext.application has not been set yet, a null context is passed on to
        // createNinePatch unchanged.
        Application ctx = application != null ? application : null;
        this.view.setBackground(NinePatchUtils.createNinePatch(ctx, bitmap));
    }
}
