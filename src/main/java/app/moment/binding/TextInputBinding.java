package app.moment.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.iN_2;

/**
 * Holds the edit field given to the constructor; the base is passed 0 as its second argument.
 */
public abstract class TextInputBinding extends iN_2 {
    public final EditText inputField;

    public TextInputBinding(Object obj, View view, EditText editText) {
        super(view, 0, obj);
        this.inputField = editText;
    }
}
