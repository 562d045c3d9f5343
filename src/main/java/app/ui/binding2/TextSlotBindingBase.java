/*
 * Abstract binding for a layout bound to one TextView, kept as targetView. It passes 0
 * observed-field slots and declares no variables.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextSlotBindingBase extends ViewDataBinding {
    public final TextView targetView;

    public TextSlotBindingBase(Object bindingComponent, View root, TextView targetView) {
        super(bindingComponent, root, 0);
        this.targetView = targetView;
    }
}
