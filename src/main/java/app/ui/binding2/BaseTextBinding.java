/*
 * Abstract data-binding base that stores one TextView from its subclass and declares zero
 * observable local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class BaseTextBinding extends androidx.databinding.ViewDataBinding {
    public final TextView textView;

    public BaseTextBinding(Object bindingComponent, View root, TextView textView){
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
