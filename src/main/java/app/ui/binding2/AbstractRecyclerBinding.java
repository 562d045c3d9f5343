/*
 * Base for a binding that exposes one RecyclerView and declares no variables.
 */
package app.ui.binding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;

	public AbstractRecyclerBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
		// The 0 reserves no observable slots, so no LiveData or observable can be registered
		// through this binding.
		super(bindingComponent, view, 0);
		this.recyclerView = recyclerView;
	}
}
