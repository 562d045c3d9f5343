/*
 * Base for a data-bound layout whose only bound view is one ImageView. It declares no variables
 * and reserves no observed local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding3 extends ViewDataBinding {
    public final ImageView imageView;

    public AbstractImageBinding3(Object component, View root, ImageView view) {
        super(component, root, 0);
        this.imageView = view;
    }
}
