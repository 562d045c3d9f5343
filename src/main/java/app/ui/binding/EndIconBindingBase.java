/*
 * Abstract binding base that observes no local fields and holds the ImageView its subclass passes
 * in, as imageView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class EndIconBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    public EndIconBindingBase(Object data, View view, ImageView imageCast) {
        super(data, view, 0);
        this.imageView = imageCast;
    }
}
