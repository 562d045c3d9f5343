/*
 * Abstract base storing the one ImageView of its layout and declaring no observable local fields
 * to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class IconBindingBase2 extends androidx.databinding.ViewDataBinding {

    public IconBindingBase2(Object component, View rootView, ImageView imageView) {
        super(component, rootView, 0);
        this.imageView = imageView;    }
    public final ImageView imageView;
}
