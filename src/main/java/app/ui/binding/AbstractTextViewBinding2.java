package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base that holds the single TextView; it registers no observed fields.
 */
public abstract class AbstractTextViewBinding2 extends iN_2 {
    public final TextView textView;

    public AbstractTextViewBinding2(Object bindingComponent, View root, TextView textView2) {
        // The 0 is the observed local field count passed to the base.
        super(root, 0, bindingComponent);
        this.textView = textView2;
    }
}
