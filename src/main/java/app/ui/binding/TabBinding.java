package app.ui.binding;

/**
 * Base that exposes a TabLayout and passes 0 as the count argument.
 */
public abstract class TabBinding extends androidx.databinding.iN_2 {

	public final com.google.android.material.tabs.TabLayout tabLayout;

	public TabBinding(Object bindingComponent, android.view.View root, com.google.android.material.tabs.TabLayout tabLayout) {
		super(root, 0, bindingComponent);
		this.tabLayout = tabLayout;
	}
}
