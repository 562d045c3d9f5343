/*
 * Abstract base for an edit form made of three included bindings plus label and hint texts. The
 * constructor exposes the input include's EditText, the button include's ImageView and the error
 * include's TextView as direct fields, so all three includes must be non-null. It reserves three
 * local fields, one per include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditFormBaseBinding extends ViewDataBinding {

    public final EditFieldBaseBinding inputBinding;

    public final ImageViewBaseBinding2 buttonBinding;

    public final TextView labelText;

    public final TextView hintText;

    public final TextBaseBinding4 errorBinding;

    public final EditText inputField;

    public final ImageView clearIcon;

    public final TextView counterText;

    public EditFormBaseBinding(Object _bindingComponent, View _root, EditFieldBaseBinding inputBinding, ImageViewBaseBinding2 buttonBinding, TextView labelText, TextView hintText, TextBaseBinding4 errorBinding)
    {
        super(_bindingComponent, _root, 3);
        this.inputBinding = inputBinding;
        this.buttonBinding = buttonBinding;
        this.labelText = labelText;
        this.hintText = hintText;
        this.errorBinding = errorBinding;
        // These shortcuts are captured once, at construction time, from the include bindings.
        this.inputField = inputBinding.editText;
        this.clearIcon = buttonBinding.imageView;
        this.counterText = errorBinding.textView;
    }

    public static final int defaultValue = 0;

}
