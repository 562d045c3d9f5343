/*
 * Abstract base holding the layout's single ImageView; zero observable local fields are passed to
 * the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBindingBase8 extends androidx.databinding.ViewDataBinding {

    public ImageBindingBase8(Object component, View rootView, ImageView imageView) {
        super(component, rootView, 0);
        this.imageView = imageView;    }
    public final ImageView imageView;
}
