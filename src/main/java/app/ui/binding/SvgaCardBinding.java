/*
 * Holds the views of a card layout: five binding objects, one of which holds an SVGA animation
 * view, plus several plain views. The constructor copies some inner views out of those bindings
 * into fields for direct access. The superclass reserves five observed local fields.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaCardBinding extends androidx.databinding.ViewDataBinding {

	public static final int FIRST_INDEX = 0;
	public final ImageFooterBinding bodyBinding;
	public final SvgaHolderBinding animationBinding;
	public final android.widget.TextView nameView;
	public final TextPanelBinding2 statusBinding;
	public final android.view.View divider;
	public final ViewPanelBinding2 footerBinding;
	public final android.view.View footerDivider;
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public final PlainBinding headerBinding;
	public final android.widget.ImageView avatarView;
	public final android.widget.ImageView bodyImage;
	public final android.view.View footerPanel;
	public final android.view.View badgeDivider;
	public final android.view.View badgeView;

	/**
	 * bodyBinding, animationBinding, statusBinding and footerBinding are dereferenced here, so
	 * they must be non-null; headerBinding is only stored.
	 */
	public SvgaCardBinding(Object bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, PlainBinding headerBinding, ImageFooterBinding bodyBinding, android.widget.ImageView avatarView, SvgaHolderBinding animationBinding, android.widget.TextView nameView, TextPanelBinding2 statusBinding, android.view.View divider, ViewPanelBinding2 footerBinding, android.view.View footerDivider, android.view.View badgeDivider, android.view.View badgeView) {
		super(bindingComponent, root, 5);
		this.headerBinding = headerBinding;
		this.bodyBinding = bodyBinding;
		this.avatarView = avatarView;
		this.animationBinding = animationBinding;
		this.nameView = nameView;
		this.statusBinding = statusBinding;
		this.divider = divider;
		this.footerBinding = footerBinding;
		this.footerDivider = footerDivider;
		this.rootLayout = rootLayout;
		this.badgeDivider = badgeDivider;
		this.badgeView = badgeView;
		this.bodyImage = bodyBinding.imageView;
		SVGAImageView animationView = animationBinding.svgaView;
		android.widget.TextView statusText = statusBinding.textView;
		this.footerPanel = footerBinding.viewRoot;
	}

    public static SvgaCardBinding bind(View view) {
        // Binds the view against layout n84 with the default binding component; the explicit cast
        // throws ClassCastException if the binding made for that layout is not of this class.
        return (SvgaCardBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.n84);
    }
}
