package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Observes one field (count 1): the child binding, which subclasses handle as local field id 0.
 * The other forms hold their container and content as untyped fields, so callers must cast them.
 */
public abstract class BaseFrameBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final RecyclerListBindingBase2 child;
    public final TextView label;
    public Object container;
    public Object content;

    public BaseFrameBinding(Object component, View container, FrameLayout frame,
                            RecyclerListBindingBase2 child, TextView label) {
        // The field count of 1 must match the single child binding that subclasses watch.
        super(component, container, 1);
        this.frame = frame;
        this.child = child;
        this.label = label;
    }

    public BaseFrameBinding(Object _bindingComponent, View _root,
                            ViewGroup container, View content) {
        super(_bindingComponent, _root, 0);
        this.frame = null;
        this.child = null;
        this.label = null;
        this.container = container;
        this.content = content;
    }

    /**
     * Lets subclasses choose their own count of observed fields.
     */
    public BaseFrameBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = null;
        this.child = null;
        this.label = null;
    }
}
