/*
 * Base for a binding that keeps a LinearLayout and one TextView and observes no fields. The
 * container field holds the LinearLayout argument, not the root view given to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLinearTwoTextBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView text;

    public BaseLinearTwoTextBinding(Object component, View container, LinearLayout linearLayout,
                                    TextView target) {
        super(component, container, 0);
        this.container = linearLayout;
        this.text = target;
    }
}
