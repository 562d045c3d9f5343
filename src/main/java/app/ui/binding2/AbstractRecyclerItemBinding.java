/*
 * Base for a binding that exposes one RecyclerView and takes a GamePageDialog item through
 * setItem.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.live.dialogs.GamePageDialog;

public abstract class AbstractRecyclerItemBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;

	public AbstractRecyclerItemBinding(Object scene, View view, RecyclerView recyclerView) {
		// No observable slots are reserved, so this binding has nothing registered to report field
		// changes.
		super(scene, view, 0);
		this.recyclerView = recyclerView;
	}

	public abstract void setItem(GamePageDialog dialog);
}
