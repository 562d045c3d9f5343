package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Observes one field (count 1): the child binding, which subclasses handle as local field id 0.
 */
public abstract class BaseFrameBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final RecyclerListBindingBase2 child;
    public final TextView label;

    public BaseFrameBinding(Object component, View container, FrameLayout frame,
                            RecyclerListBindingBase2 child, TextView label) {
        // The field count of 1 must match the single child binding that subclasses watch.
        super(component, container, 1);
        this.frame = frame;
        this.child = child;
        this.label = label;
    }
}
