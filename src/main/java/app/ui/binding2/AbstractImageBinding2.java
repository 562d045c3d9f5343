/*
 * Base data binding holding one ImageView taken from the layout. The third argument passed to
 * ViewDataBinding is 0, so it observes no objects.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding2 extends ViewDataBinding {

    public final ImageView imageView;

    public AbstractImageBinding2(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

}
