/*
 * Holds a linear container, one included tab binding and a title text view.
 */
package app.ui.binding;

public abstract class LinearTabBinding extends androidx.databinding.ViewDataBinding {

	public final android.widget.LinearLayout container;
	public final TitleBaseBinding includedTab;
	public final android.widget.TextView titleView;

	public LinearTabBinding(Object bindingComponent, android.view.View root, android.widget.LinearLayout container, TitleBaseBinding includedTab, android.widget.TextView titleView) {
		// Reserves one observed local field.
		super(bindingComponent, root, 1);
		this.container = container;
		this.includedTab = includedTab;
		this.titleView = titleView;
	}
}
