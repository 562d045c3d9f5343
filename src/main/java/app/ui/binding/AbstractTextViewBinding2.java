/*
 * Abstract data binding base storing a single TextView in a public final field; ViewDataBinding is
 * told there are zero local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextViewBinding2 extends ViewDataBinding {
    public final TextView textView;

    public AbstractTextViewBinding2(Object bindingComponent, View root, TextView textView2) {
        super(bindingComponent, root, 0);
        this.textView = textView2;
    }
}
