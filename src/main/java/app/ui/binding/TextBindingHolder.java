/*
 * Abstract data binding base holding one TextView and passing zero local fields to
 * ViewDataBinding, so subclasses observe nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingHolder extends ViewDataBinding {

    public final TextView textView;

    public TextBindingHolder(Object auditScene, View root, TextView textView) {
        super(auditScene, root, 0);
        this.textView = textView;
    }
}
