/*
 * Abstract binding base exposing one TextView as headerText; passing 0 to ViewDataBinding declares
 * no observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextHeaderBinding4 extends ViewDataBinding {
    public final TextView headerText;

    public TextHeaderBinding4(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.headerText = textView;
    }
}
