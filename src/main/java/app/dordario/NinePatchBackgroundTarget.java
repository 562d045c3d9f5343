/*
 * Glide target that turns a loaded Bitmap into a NinePatchDrawable through NinePatchUtils and sets
 * it as the held view's background. It passes the application from AppContext, or null when that
 * is not set.
 */
package app.dordario;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import app.core4.AppContext;
import ninepatch.NinePatchUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class NinePatchBackgroundTarget extends CustomTarget {
    public final View view;

    public NinePatchBackgroundTarget(View view) {
        this.view = view;
    }

    /**
     * Does nothing on clear, so the last background stays on the view after the request is
     * cleared.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        Application app = AppContext.application;
        NinePatchDrawable ninePatch =
                NinePatchUtils.createNinePatch(app == null ? null : app, bitmap);
        this.view.setBackground(ninePatch);
    }
}
