package app.dialog2;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Image target that sets the loaded drawable as the background of a TextView.
 */
public final class BackgroundImageTarget extends b7v.b2 {

    public final TextView view;

    /**
     * The loaded drawable becomes this view's background rather than an image content.
     */
    public BackgroundImageTarget(TextView view) {
        this.view = view;
    }

    /**
     * Clearing or failure leaves the current background unchanged.
     */
    @Override
    public final void onLoadCleared(Drawable dw) {
    }

    @Override
    public final void onLoadFailed(Drawable dw) {
    }

    @Override
    public final void onResourceReady(Object resc, b3t.av tran) {
        // The cast assumes the load request was built for Drawable resources.
        Drawable dw = (Drawable) resc;
        this.view.setBackground(dw);
    }
}
