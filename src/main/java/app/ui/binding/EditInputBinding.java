/*
 * Abstract binding base for an edit-text layout. It keeps its two included bindings and lifts
 * their inner views into direct fields, and inflate builds it from the layout resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditInputBinding extends ViewDataBinding {
    public EditInputBinding(Object obj, View view, View dividerView, EditTextBaseBinding labelEdit, TextView inputField, CaptionLabelBaseBinding statusView, TextView spotlightTitle) {
        // 2 is the number of local fields the base class can observe.
        super(obj, view, 2);
        this.dividerView = dividerView;
        this.leftBinding = labelEdit;
        this.titleText = inputField;
        this.rightBinding = statusView;
        this.subtitleText = spotlightTitle;
        // These two fields are read from the includes during construction, so both included
        // bindings must be non-null.
        this.inputField = labelEdit.editText;
        this.hintText = statusView.textView;
    }

    public final EditTextBaseBinding leftBinding;
    public final TextView titleText;
    public final TextView subtitleText;
    public final EditText inputField;
    public final View dividerView;
    public final CaptionLabelBaseBinding rightBinding;
    public final TextView hintText;

    public static final int sReserved = 0;

    public static EditInputBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, without attaching, and with the default binding component.
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.activity_user_edit_text, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
