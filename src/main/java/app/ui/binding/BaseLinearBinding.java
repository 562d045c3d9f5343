/*
 * Base for a binding with an included header binding, a LinearLayout and a title TextView. Passing
 * a local field count of 1 lets the superclass observe one field, the header.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLinearBinding extends ViewDataBinding {
    public final BaseViewBinding header;
    public final LinearLayout container;
    public final TextView title;

    public BaseLinearBinding(Object component, View container, BaseViewBinding header,
                             LinearLayout targetContainer, TextView title, TextView emptyView) {
        super(component, container, 1);
        this.header = header;
        this.container = targetContainer;
        this.title = title;
    }
}
