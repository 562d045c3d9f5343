/*
 * Abstract data binding base holding one FrameLayout as a public final field; the constructor
 * gives ViewDataBinding a local field count of zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public AbstractFrameBinding(Object bindingComponent, View root, FrameLayout frameLayout2) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout2;
    }
}
