/*
 * Abstract binding for a panel whose input field, root layout and confirm text all live in one
 * included binding; they are lifted into fields next to the title and message views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class InputPanelBinding extends androidx.databinding.ViewDataBinding {
	
    public final EditText inputField;

	@NonNull
    public final ConstraintLayout rootLayout;

    public final TextView confirmText;

    public final ConstraintBindingBase2 includeInner;

    public final TextView titleText;

    public final TextView messageText;

	public InputPanelBinding(final Object bindingComponent, 
		final View view, 
		final ConstraintBindingBase2 includeInner, 
		final TextView titleText, 
		final TextView messageText) {
		// Reserves one observable local field slot, so a subclass's onFieldChange can only receive
		// fieldId 0.
		super(bindingComponent, view, 1);

		this.includeInner = includeInner;

		this.titleText = titleText;
		this.messageText = messageText;
        // includeInner and its includedBinding must be non-null, because these three fields are
        // read through them during construction.
        this.rootLayout = includeInner.rootLayout;
            
        this.confirmText = this.includeInner.includedBinding.textView;
	
		// input field
        this.inputField = includeInner.textInput;
	}

    public static final int viewIndex = 0;
	
}
