/*
 * Abstract binding base that stores one final TextView from the caller and registers zero observed
 * local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextCardBinding3 extends ViewDataBinding {

    public final TextView textView;

    public TextCardBinding3(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
