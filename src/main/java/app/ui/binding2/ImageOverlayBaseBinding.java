/*
 * Abstract binding base that keeps one ImageView as overlayView and passes zero observable local
 * fields to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBaseBinding extends ViewDataBinding {
public final ImageView overlayView;

public ImageOverlayBaseBinding(final Object _bindingComponent, final View _root, final ImageView overlayView) {
        super(_bindingComponent, _root, 0);
        this.overlayView = overlayView;
    }
}
