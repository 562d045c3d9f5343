/*
 * Abstract base that passes its int to ViewDataBinding as the count of observed local fields.
 */
package app.ui.binding;

public abstract class ListBinding extends androidx.databinding.ViewDataBinding {

	public ListBinding(android.view.View root, int index, Object bindingComponent) {
		super(bindingComponent, root, index);
	}
}
