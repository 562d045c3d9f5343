/*
 * Abstract base for a form layout that pairs five child bindings with a list and two text views,
 * and copies the views it needs out of those children into its own fields. The constructor stores
 * the passed references and then reads a view from each child, so toolbarBinding, progressBinding,
 * inputBinding, buttonBinding and footerBinding must all be non-null or it throws
 * NullPointerException. inflate builds the activity_feedback layout's binding without a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FormBindingBase extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;

    public final AbstractEditTextBinding buttonBinding;
    public final TextSimpleBindingBase toolbarBinding;
    public final ImageCircleBindingBase progressBinding;
    public final EditTextSearchBindingBase inputBinding;
    public final RecyclerView recyclerView;
    public final EditText emailField;
    public final EditText nameField;
    public final TextView subtitleView;
    public final TextLabelBindingBase footerBinding;
    public final ImageView iconView;
    public final TextView titleView;


    public FormBindingBase(Object obj, View view, TextSimpleBindingBase toolbarBinding, ImageCircleBindingBase progressBinding, EditTextSearchBindingBase inputBinding, AbstractEditTextBinding buttonBinding, RecyclerView recyclerView, TextView titleView, TextView subtitleView, TextLabelBindingBase footerBinding) {
        // Declares five observed local fields, so change callbacks for local ids 0 to 4 reach the
        // subclass.
        super(obj, view, 5);

        this.toolbarBinding = toolbarBinding;
        this.progressBinding = progressBinding;
        this.inputBinding = inputBinding;
        this.buttonBinding = buttonBinding;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerBinding = footerBinding;

        // These reads happen after the child references are stored and depend on each child's own
        // view field already being set.
        TextView countryCodeView = this.toolbarBinding.text;
        ImageView countryIconView = this.progressBinding.image;
        EditText nameField = this.inputBinding.input;
        EditText emailField = this.buttonBinding.editText;
        TextView footerTextView = this.footerBinding.text;

        // iconView, nameField and emailField point at the views held by the child bindings, not at
        // separate copies.
        this.iconView = countryIconView;
        this.nameField = nameField;
        this.emailField = emailField;

    }

    public static FormBindingBase inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false leaves adding the root view to the caller; the
        // component is the default one from DataBindingUtil.
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.activity_feedback, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
