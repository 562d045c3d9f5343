package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base holding one label text view.
 */
public abstract class LabelBindingBase4 extends androidx.databinding.iN_2 {

    public LabelBindingBase4(Object component, View rootView, TextView textView) {
        // Zero observed fields.
        super(rootView, 0, component);
        this.textView = textView;    }
    public final TextView textView;
}
