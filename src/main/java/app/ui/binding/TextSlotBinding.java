/*
 * Abstract binding base with one final TextView and an abstract bindItem hook that subclasses
 * implement to take a CallExitDialog item.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.callreport2.CallExitDialog;

import androidx.databinding.ViewDataBinding;

public abstract class TextSlotBinding extends ViewDataBinding {

    public final TextView textView;

    public TextSlotBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void bindItem(CallExitDialog item);
}
