/*
 * Abstract binding base with no observed fields that exposes the TextView given by a subclass,
 * such as ButtonBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {

    public final TextView textView;

    public ButtonBindingBase(Object data, View view, TextView textCast) {
        super(data, view, 0x0);
        this.textView = textCast;
    }
}
