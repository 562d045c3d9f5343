/*
 * Holds the views of a content layout: three plain views, a linear content container and four
 * included child bindings for body, title, subtitle and tabs.
 */
package app.ui.binding;

public abstract class ContentLayoutBinding extends androidx.databinding.ViewDataBinding {

	public final android.view.View headerView;
	public final android.view.View footerView;
	public final android.view.View dividerView;
	public final CardHeaderBinding2 bodyBinding;
	public final android.widget.LinearLayout contentLayout;
	public final TextBaseBinding titleBinding;
	public final TitleBinding subtitleBinding;
	public final TabBinding tabBinding;

	public ContentLayoutBinding(Object bindingComponent, android.view.View root, android.view.View headerView, android.view.View footerView, android.view.View dividerView, CardHeaderBinding2 bodyBinding, android.widget.LinearLayout contentLayout, TextBaseBinding titleBinding, TitleBinding subtitleBinding, TabBinding tabBinding) {
		// Reserves four observed local fields for the superclass to track.
		super(bindingComponent, root, 4);
		this.headerView = headerView;
		this.footerView = footerView;
		this.dividerView = dividerView;
		this.bodyBinding = bodyBinding;
		this.contentLayout = contentLayout;
		this.titleBinding = titleBinding;
		this.subtitleBinding = subtitleBinding;
		this.tabBinding = tabBinding;
		// Reading the inner views here dereferences the title, subtitle and tab bindings, so each
		// must be non-null when this constructor runs.
		android.widget.TextView titleView = titleBinding.textView;
		android.widget.TextView subtitleView = subtitleBinding.textView;
		com.google.android.material.tabs.TabLayout tabLayout = tabBinding.tabLayout;
	}
}
