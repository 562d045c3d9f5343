/*
 * Abstract base that passes zero observable fields to the superclass and exposes the layout's
 * single ImageView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class PreviewImageBindingBase extends androidx.databinding.ViewDataBinding {

    public PreviewImageBindingBase(Object component, View rootView, ImageView imageView) {
        super(component, rootView, 0);
        this.imageView = imageView;    }
    public final ImageView imageView;
}
