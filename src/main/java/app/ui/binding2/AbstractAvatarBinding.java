/*
 * Base data binding whose only bound view is one ImageView, passed in by subclasses. The 0 given
 * to ViewDataBinding means no observable objects are registered for change tracking.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAvatarBinding extends ViewDataBinding {

    public final ImageView imageView;

    public AbstractAvatarBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

}
