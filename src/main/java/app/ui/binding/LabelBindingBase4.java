/*
 * Abstract base that keeps its layout's one TextView and tracks no observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class LabelBindingBase4 extends androidx.databinding.ViewDataBinding {

    public LabelBindingBase4(Object component, View rootView, TextView textView) {
        super(component, rootView, 0);
        this.textView = textView;    }
    public final TextView textView;
}
