/*
 * Abstract binding base keeping one TextView as labelView, constructed with zero observable local
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelTextBinding2 extends ViewDataBinding {
public final TextView labelView;

public LabelTextBinding2(final Object _bindingComponent, final View _root, final TextView labelView) {
        super(_bindingComponent, _root, 0);
        this.labelView = labelView;
    }
}
