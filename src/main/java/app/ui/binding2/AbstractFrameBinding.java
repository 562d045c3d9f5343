/*
 * Base class for a binding whose layout exposes one ImageView and one FrameLayout. It passes a
 * local field count of zero to ViewDataBinding, so it registers no observable fields of its own.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final FrameLayout frameLayout;

    public AbstractFrameBinding(Object bindingComponent, View root, ImageView imageView, FrameLayout frameLayout) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }
}
