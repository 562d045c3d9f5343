/*
 * Holds a single tab layout view and reserves no observed local fields.
 */
package app.ui.binding;

public abstract class TabBinding extends androidx.databinding.ViewDataBinding {

	public final com.google.android.material.tabs.TabLayout tabLayout;

	public TabBinding(Object bindingComponent, android.view.View root, com.google.android.material.tabs.TabLayout tabLayout) {
		super(bindingComponent, root, 0);
		this.tabLayout = tabLayout;
	}
}
