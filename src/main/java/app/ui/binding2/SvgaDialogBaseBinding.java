/*
 * Abstract binding for a dialog layout built from five included bindings plus panels, an avatar, a
 * divider and a title, with five observable local fields. Several fields are not passed in but are
 * read from inside the includes in the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaDialogBaseBinding extends  ViewDataBinding {
	public final BaseTextBinding actionInclude;
	public final ImageView avatar;
	public final ImageView badgeIcon;
	public final ConstraintLayout bottomPanel;
	public final ViewBaseBinding bodyInclude;
	public final TextView countText;
	public final ConstraintLayout contentPanel;
	public final View divider;
	public final ListPanelBinding footerInclude;
	public final SvgaBaseBinding headerInclude;
	public final TextView hintText;
	public final SimpleBinding svgaInclude;
	public final View secondDivider;
	public final TextView subtitleText;
	public final ConstraintLayout topPanel;
	public final TextView titleText;
	public static final int rootIndex;

	static {
		rootIndex = 0;
	}
	
	public SvgaDialogBaseBinding(Object bindingComp, View root
	, SvgaBaseBinding headerInclude,  ViewBaseBinding bodyInclude,  View divider,  ListPanelBinding footerInclude
	,  ConstraintLayout topPanel,  ConstraintLayout bottomPanel,  SimpleBinding svgaInclude,  ImageView avatar
	,  BaseTextBinding actionInclude,  TextView titleText) {
		super(bindingComp, root, 5);
		this.headerInclude = headerInclude;
		this.bodyInclude = bodyInclude;
		this.divider = divider;
		this.footerInclude = footerInclude;
		this.topPanel = topPanel;
		this.bottomPanel = bottomPanel;
		this.svgaInclude = svgaInclude;
		this.avatar = avatar;
		this.actionInclude = actionInclude;
		this.titleText = titleText;
		// These reads go through the includes, and for badgeIcon and countText through bindings
		// nested in footerInclude. headerInclude, bodyInclude, footerInclude with its
		// headerBinding and footerBinding, and actionInclude must therefore all be non-null.
		final SVGAImageView headerClose = headerInclude.svgaView;
		this.secondDivider = bodyInclude.view;
		this.contentPanel = footerInclude.rootLayout;
		this.badgeIcon = footerInclude.headerBinding.imageView;
		this.subtitleText = footerInclude.titleView;
		this.countText = footerInclude.footerBinding.textView;
		this.hintText = actionInclude.textView;
	}
}
