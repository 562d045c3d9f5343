/*
 * Base for a binding that exposes one TextView and declares no variables.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextViewBinding extends ViewDataBinding {

	public final TextView textView;

	public AbstractTextViewBinding(Object bindingComponent, View view, TextView textView) {
		// No observable slots are reserved, so there is nothing to observe for changes.
		super(bindingComponent, view, 0);
		this.textView = textView;
	}
}
