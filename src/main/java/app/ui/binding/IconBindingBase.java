/*
 * Abstract binding base observing no local fields; it keeps the subclass-supplied ImageView in the
 * final field imageView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    public IconBindingBase(Object data, View view, ImageView imageCast) {
        super(data, view, 0);
        this.imageView = imageCast;
    }
}
