/*
 * Abstract binding base with no observed fields; it stores the ImageView given by a subclass such
 * as StartIconBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class StartIconBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    public StartIconBindingBase(Object data, View view, ImageView imageCast) {
        super(data, view, 0);
        this.imageView = imageCast;
    }
}
