/*
 * Base binding that keeps a single button reference for a layout and passes zero observable local
 * fields to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {
    public final Button actionButton;

    public ButtonRowBinding(Object bindingComponent, View root, Button btn) {

        super(bindingComponent, root, 0);
        this.actionButton = btn;
    }
}
