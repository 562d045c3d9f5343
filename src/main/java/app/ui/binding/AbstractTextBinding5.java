/*
 * Abstract binding base that exposes one TextView as label. Its local field count of 0 means it
 * observes nothing and takes no change events.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding5 extends ViewDataBinding {

    public final TextView label;

    public AbstractTextBinding5(Object bindingComponent, View root, TextView label) {
        super(bindingComponent, root, 0);
        this.label = label;
    }

}
