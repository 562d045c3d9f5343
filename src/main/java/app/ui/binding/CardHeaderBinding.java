/*
 * Holds the views of a header card layout: four included child bindings, several text views and
 * the root constraint layout. At construction it copies commonly used inner views out of those
 * children so callers can reach them directly. The superclass is told to observe four local
 * fields.
 */
package app.ui.binding;

import android.view.View;

public abstract class CardHeaderBinding extends androidx.databinding.ViewDataBinding {

	public static final int FIRST_INDEX = 0;
	public final AvatarImageBinding2 leftBinding;
	public final BannerImageBinding centerBinding;
	public final PriceTextBinding rightBinding;
	public final android.widget.TextView titleView;
	public final android.widget.TextView subtitleView;
	public final CaptionTextBinding footerBinding;
	public final android.widget.TextView footerText;
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public final android.widget.ImageView avatarView;
	public final android.widget.TextView priceView;
	public final android.widget.TextView captionView;
	/** The countdown text and the close icon of the layout, looked up by their ids. */
	public final android.widget.TextView valueView;
	public final android.widget.ImageView iconView;

	/**
	 * Every child binding argument must be non-null, since inner views are read from them here;
	 * the two views looked up by id are null when the root lacks those ids.
	 */
	public CardHeaderBinding(Object bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, AvatarImageBinding2 leftBinding, BannerImageBinding centerBinding, PriceTextBinding rightBinding, android.widget.TextView titleView, android.widget.TextView subtitleView, CaptionTextBinding footerBinding, android.widget.TextView footerText) {
		super(bindingComponent, root, 4);
		this.leftBinding = leftBinding;
		this.centerBinding = centerBinding;
		this.rightBinding = rightBinding;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.footerBinding = footerBinding;
		this.footerText = footerText;
		this.rootLayout = rootLayout;
		this.avatarView = leftBinding.avatarView;
		android.widget.ImageView bannerView = centerBinding.bannerView;
		this.priceView = rightBinding.priceView;
		this.captionView = footerBinding.captionView;
		this.valueView = root.findViewById(jalsazo.camvideo.live.R.id.valueView);
		this.iconView = root.findViewById(jalsazo.camvideo.live.R.id.iconView);
	}

    /** Binds an inflated view of this binding's layout; the layout is read from the view's tag. */
    public static CardHeaderBinding bind(View view) {
        // The generic return type is inferred as this class, so a view bound to a different
        // binding class fails with ClassCastException at this return.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
