/*
 * Abstract binding base with zero observed fields that stores the TextView its subclass passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding22 extends ViewDataBinding {

    public final TextView textView;

    public TextBaseBinding22(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
