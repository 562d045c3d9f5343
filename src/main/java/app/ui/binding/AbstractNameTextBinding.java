package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the name line of a header: one title text view, with the dirty flags that its layout's
 * binding keeps (all set until the first pass).
 */
public abstract class AbstractNameTextBinding extends ViewDataBinding {
    public final TextView headerTitle;
    public long mDirtyFlags = -1L;

    public AbstractNameTextBinding(Object bindingComponent, View root, TextView headerTitle) {
        super(bindingComponent, root, 0);
        this.headerTitle = headerTitle;
    }
}
