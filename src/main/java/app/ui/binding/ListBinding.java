package app.ui.binding;

/**
 * Abstract base for the list include, with no view fields of its own.
 */
public abstract class ListBinding extends androidx.databinding.iN_2 {

	public ListBinding(android.view.View root, int index, Object bindingComponent) {
		super(root, index, bindingComponent);
	}
}
