/*
 * Base for a binding holding a LinearLayout and two TextViews, with no observed fields (count 0).
 * The second constructor argument is the root given to the superclass, separate from the container
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLinearTextBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView subtitle;
    public final TextView title;

    public BaseLinearTextBinding(Object component, View container,
                                 LinearLayout targetContainer, TextView subtitle, TextView title1) {
        super(component, container, 0);
        this.container = targetContainer;
        this.subtitle = subtitle;
        this.title = title1;
    }
}
