/*
 * Base for a binding that exposes one TextView and takes a RulesDialogFragment item through
 * setItem.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.telterix.ui.RulesDialogFragment;

public abstract class AbstractTextBinding extends ViewDataBinding {

	public final TextView textView;

	public AbstractTextBinding(Object bindingComponent, View view, TextView textView) {
		// No observable slots are reserved, so TextLabelBinding receives no field-change
		// callbacks.
		super(bindingComponent, view, 0);
		this.textView = textView;
	}

	public abstract void setItem(RulesDialogFragment fragment);
}
