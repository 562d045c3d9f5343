/*
 * Base for a binding that exposes one plain View and takes a GameListDialog item through setItem.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.roomcall.GameListDialog;

public abstract class AbstractViewBinding extends ViewDataBinding {

	public final View view;

	public AbstractViewBinding(Object bindingComponent, View view, View view2) {
		super(bindingComponent, view, 0);
		// The second View argument, not the root, becomes the public view field.
		this.view = view2;
	}

	public abstract void setItem(GameListDialog dialog);
}
