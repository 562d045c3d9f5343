/*
 * Base binding exposing one text view as labelView, passing zero observable local fields to the
 * superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding13 extends ViewDataBinding {

    public final TextView labelView;

    public TextLabelBinding13(Object bindingComponent, View root, TextView txv) {

        super(bindingComponent, root, 0);
        this.labelView = txv;
    }
}
