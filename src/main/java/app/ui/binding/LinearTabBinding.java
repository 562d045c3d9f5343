package app.ui.binding;

/**
 * Root layout with a title view and one included tab binding. It passes 1 as the count argument to
 * the superclass.
 */
public abstract class LinearTabBinding extends androidx.databinding.iN_2 {

	public final android.widget.LinearLayout container;
	public final TitleBaseBinding includedTab;
	public final android.widget.TextView titleView;

	public LinearTabBinding(Object bindingComponent, android.view.View root, android.widget.LinearLayout container, TitleBaseBinding includedTab, android.widget.TextView titleView) {
		super(root, 1, bindingComponent);
		this.container = container;
		this.includedTab = includedTab;
		this.titleView = titleView;
	}
}
