/*
 * Abstract data binding base that keeps one ImageView as a public final field and declares zero
 * observable local fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding6 extends ViewDataBinding {
    public final ImageView imageView;

    public AbstractImageBinding6(Object bindingComponent, View root, ImageView imageView2) {
        super(bindingComponent, root, 0);
        this.imageView = imageView2;
    }
}
