/*
 * Abstract base that holds one ImageView for a subclass binding and reports zero observable local
 * fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding5 extends ViewDataBinding {


    public final ImageView imageView;

    public ImageBaseBinding5(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);

        this.imageView = imageView;
    }
}
