/*
 * Abstract base that passes its int to ViewDataBinding as the observed field count, with the
 * arguments in a different order.
 */
package app.ui.binding;

public abstract class PanelBaseBinding2 extends androidx.databinding.ViewDataBinding {

	public PanelBaseBinding2(android.view.View root, int index, Object bindingComponent) {
		super(bindingComponent, root, index);
	}
}
