/*
 * Abstract binding for a list layout holding two included bindings, a container, a RecyclerView
 * and an empty-state text, with two observable local fields. The static inflate builds the
 * concrete binding from a layout resource.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding4 extends  ViewDataBinding {
	public final BaseSimpleBinding includeHeader;
	public final LinearLayout container;
	public final TextView emptyText;
	public final BaseViewBinding includeFooter;
	public final View divider;
	public final RecyclerView list;
	public static final int rootIndex;

	static {
		rootIndex = 0;
	}
	
	public RecyclerBaseBinding4(Object bindingComp, View root
	, BaseSimpleBinding includeHeader, LinearLayout container,  RecyclerView list,  BaseViewBinding includeFooter
	,  TextView emptyText) {
		super(bindingComp, root, 2);
		this.includeHeader = includeHeader;
		this.container = container;
		this.list = list;
		this.includeFooter = includeFooter;
		this.emptyText = emptyText;
		// divider is read from the footer include's view, so includeFooter must be non-null when
		// this constructor runs.
		final View mainHeaderFrame = this.includeFooter.view;
		this.divider = mainHeaderFrame;
	}

    public static RecyclerBaseBinding4 inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component; the
        // caller adds the root view itself.
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n7x, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
