/*
 * Abstract ViewDataBinding base that keeps one final EditText and passes a local field count of 0,
 * so nothing is observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditFieldBaseBinding extends ViewDataBinding {

    public final EditText editText;

    public EditFieldBaseBinding(Object bindingComponent, View root, EditText editText) {
        super(bindingComponent, root, 0);
        this.editText = editText;
    }

}
