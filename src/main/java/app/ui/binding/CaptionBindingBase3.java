package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base holding one caption text view.
 */
public abstract class CaptionBindingBase3 extends androidx.databinding.iN_2 {

    public CaptionBindingBase3(Object component, View rootView, TextView textView) {
        // Zero observed fields.
        super(rootView, 0, component);
        this.textView = textView;    }
    public final TextView textView;
}
