/*
 * Base for a binding that exposes one TextView and takes a SimplePopupFragment item through
 * setItem.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.melrara.SimplePopupFragment;

public abstract class AbstractTextItemBinding extends ViewDataBinding {

	public final TextView textView;

	public AbstractTextItemBinding(Object bindingComponent, View view, TextView textView2) {
		// No observable slots are reserved, and the constructor argument textView2 becomes the
		// public textView field.
		super(bindingComponent, view, 0);
		this.textView = textView2;
	}

	public abstract void setItem(SimplePopupFragment fragment);
}
