/*
 * Abstract base holding a single EditText, with no observed fields and no variables.
 */
package app.moment.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class TextInputBinding extends ViewDataBinding {
    public final EditText inputField;

    public TextInputBinding(Object obj, View view, EditText editText) {
        super(obj, view, 0);
        this.inputField = editText;
    }
}
