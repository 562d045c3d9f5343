package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.callreport2.CallExitDialog;

import androidx.databinding.iN_2;

/**
 * Abstract TextView holder. Subclasses receive a CallExitDialog through bindItem.
 */
public abstract class TextSlotBinding extends iN_2 {

    public final TextView textView;

    public TextSlotBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }

    /**
     * Called from the subclass's iD for variable id 4.
     */
    public abstract void bindItem(CallExitDialog item);
}
