package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for item layouts that bind a content value together with a second value: a listener or
 * the item's own view. The frame and text are held by the layouts that pass them.
 */
public abstract class PairedViewBinding extends ViewDataBinding {
    public Object content;
    public Object container;
    public final FrameLayout frameLayout;
    public final TextView textView;

    public PairedViewBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = null;
        this.textView = null;
    }

    public PairedViewBinding(Object bindingComponent, View root, FrameLayout frameLayout, TextView textView) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.textView = textView;
    }
}
