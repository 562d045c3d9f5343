/*
 * Abstract data-binding base exposing one final TextView set in the constructor, with zero
 * observable local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class BaseTextItemBinding extends androidx.databinding.ViewDataBinding {
    public final TextView textView;

    public BaseTextItemBinding(Object bindingComponent, View root, TextView textView){
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
