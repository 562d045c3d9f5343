/*
 * Abstract base keeping its layout's one TextView and declaring zero observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextBindingBase9 extends androidx.databinding.ViewDataBinding {

    public TextBindingBase9(Object component, View rootView, TextView textView) {
        super(component, rootView, 0);
        this.textView = textView;    }
    public final TextView textView;
}
