/*
 * Glide target that PopupDialogs uses to load the button image into the background of the action
 * TextView, so the text still draws over it.
 */
package app.dialog2;

import android.graphics.drawable.Drawable;
import android.widget.TextView;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image target that sets the loaded drawable as the background of a TextView.
 */
public final class BackgroundImageTarget extends CustomTarget {

    public final TextView view;

    public BackgroundImageTarget(TextView view) {
        this.view = view;
    }

    /**
     * Cleared and failed loads do nothing, so the view keeps whatever background it had before.
     */
    @Override
    public final void onLoadCleared(Drawable dw) {
    }

    @Override
    public final void onLoadFailed(Drawable dw) {
    }

    @Override
    public final void onResourceReady(Object resc, Transition tran) {
        // Glide passes the resource as Object; the cast relies on the request being made with
        // asDrawable().
        Drawable dw = (Drawable) resc;
        this.view.setBackground(dw);
    }
}
