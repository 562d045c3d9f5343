package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with a single text view.
 */
public abstract class MessageTextBinding extends ViewDataBinding {

    public final TextView messageView;

    public MessageTextBinding(Object bindingComponent, View root, 
                                 TextView messageView) {
        // Zero observed local fields; this layout has no observables to watch.
        super(bindingComponent, root, 0);
        this.messageView = messageView;
    }
}
