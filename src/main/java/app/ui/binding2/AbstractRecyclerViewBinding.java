/*
 * Base for a binding that exposes one RecyclerView and takes a GameListDialog item through
 * setItem.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.roomcall.GameListDialog;

public abstract class AbstractRecyclerViewBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;

	public AbstractRecyclerViewBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
		// Zero observable slots are reserved, which fits RecyclerContentBinding's onFieldChange
		// returning false for every change.
		super(bindingComponent, view, 0);
		this.recyclerView = recyclerView;
	}

	public abstract void setItem(GameListDialog dialog);
}
