package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Base binding holding one overlay image view, with zero observable local fields.
 */
public abstract class ImageOverlayBaseBinding extends iN_2 {
public final ImageView overlayView;

public ImageOverlayBaseBinding(final Object _bindingComponent, final View _root, final ImageView overlayView) {
        super(_root, 0, _bindingComponent);
        this.overlayView = overlayView;
    }
}
