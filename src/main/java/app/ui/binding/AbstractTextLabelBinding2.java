package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base that holds the single TextView; it registers no observed fields.
 */
public abstract class AbstractTextLabelBinding2 extends iN_2 {
    public final TextView textView;

    public AbstractTextLabelBinding2(Object bindingComponent, View root, TextView textView2) {
        // 0 observed local fields, matching jc always returning false in subclasses.
        super(root, 0, bindingComponent);
        this.textView = textView2;
    }
}
