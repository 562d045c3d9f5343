/*
 * Base data binding that exposes one ImageView from the layout. It reserves no observable slots,
 * because the third argument passed to ViewDataBinding is 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBadgeBinding extends ViewDataBinding {

    public final ImageView imageView;

    public AbstractBadgeBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

}
