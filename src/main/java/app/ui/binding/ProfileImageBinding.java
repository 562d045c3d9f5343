/*
 * Abstract binding exposing one ImageView and declaring zero observable local fields to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ProfileImageBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
