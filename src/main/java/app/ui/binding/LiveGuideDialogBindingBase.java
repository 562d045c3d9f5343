/*
 * Declares the fields of a dialog binding: twelve included bindings, the layouts and views of the
 * dialog itself, and flat shortcut fields that reach into the includes. The constructor stores
 * what its caller mapped and then copies nested views out of the includes once. bind attaches a
 * binding to an already inflated view. A concrete subclass such as LiveGuideDialogBinding does the
 * slot mapping and the change tracking.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LiveGuideDialogBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AbstractDetailBinding includedSeatItem;
    public final ItemCardBinding includedGiftPanel;
    /**
     * Despite its name, this is a ConstraintLayout of the dialog itself, not an included binding.
     * In LiveGuideDialogBinding it is slot 1, the parent of five includes.
     */
    public final ConstraintLayout includedHeader;
    public final AbstractPanelBinding includedFooter;
    public final ConstraintLayout rootLayout2;
    public final SingleViewBindingBase2 includedTipItem;
    public final AnimatedImageBindingBase includedHostItem;
    public final LottieBindingBase includedRankItem;
    public final ImageOnlyBinding6 includedCloseItem;
    public final AbstractImageBinding4 includedAvatarItem;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final TitleBinding5 includedTitleItem;
    public final TextBindingBase5 includedProgressItem;
    public final TextView messageText;
    public final LabelBindingBase3 includedCountItem;
    public final View firstView;
    public final View secondView;
    public final ButtonBarBinding includedBottomItem;
    /**
     * Fields from here to bottomView are copies of views nested in the includes. Being final, they
     * keep the views the includes held at construction.
     */
    public final CardView seatFirstCard;
    public final CardView seatSecondCard;
    public final ConstraintLayout seatContentLayout;
    public final ImageView seatIcon;
    public final TextView seatTitleText;
    public final TextView seatSubtitleText;
    public final TextView seatDescriptionText;
    public final View seatTopLine;
    public final View seatBottomLine;
    public final View seatFooterView;
    public final CardView giftFirstCard;
    public final CardView giftSecondCard;
    public final ConstraintLayout giftContentLayout;
    public final ImageView giftIcon;
    public final View giftLine;
    public final View giftFooterView;
    public final ConstraintLayout footerLayout;
    public final ImageView footerFirstImage;
    public final ImageView footerSecondImage;
    public final TextView footerTitleText;
    public final View footerFirstLine;
    public final View footerSecondLine;
    public final View footerThirdLine;
    public final TextView titleText;
    public final TextView progressText;
    public final TextView countText;
    public final View bottomView;

    static {
        DEFAULT_VALUE = 0;
    }

    public LiveGuideDialogBindingBase(Object bindingComponent, View root, AbstractDetailBinding includedSeatItem,
            ItemCardBinding includedGiftPanel, ConstraintLayout includedHeader, AbstractPanelBinding includedFooter,
            ConstraintLayout rootLayout2, SingleViewBindingBase2 includedTipItem,
            AnimatedImageBindingBase includedHostItem, LottieBindingBase includedRankItem,
            ImageOnlyBinding6 includedCloseItem, AbstractImageBinding4 includedAvatarItem, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, TitleBinding5 includedTitleItem,
            TextBindingBase5 includedProgressItem, TextView messageText, LabelBindingBase3 includedCountItem,
            View firstView, View secondView, ButtonBarBinding includedBottomItem) {
        // Reserves 12 observable local fields, matching the local field ids 0 to 11 that the
        // subclass's onFieldChange handles.
        super(bindingComponent, root, 12);
        this.includedSeatItem = includedSeatItem;
        this.includedGiftPanel = includedGiftPanel;
        this.includedHeader = includedHeader;
        this.includedFooter = includedFooter;
        this.rootLayout2 = rootLayout2;
        this.includedTipItem = includedTipItem;
        this.includedHostItem = includedHostItem;
        this.includedRankItem = includedRankItem;
        this.includedCloseItem = includedCloseItem;
        this.includedAvatarItem = includedAvatarItem;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.includedTitleItem = includedTitleItem;
        this.includedProgressItem = includedProgressItem;
        this.messageText = messageText;
        this.includedCountItem = includedCountItem;
        this.firstView = firstView;
        this.secondView = secondView;
        this.includedBottomItem = includedBottomItem;
        // From here on, every line dereferences an include. includedSeatItem, includedGiftPanel,
        // includedFooter, includedTitleItem, includedProgressItem, includedCountItem and
        // includedBottomItem must therefore be non-null, and so must the nested bindings read
        // through them, such as includedSeatItem.footerText. A null one throws
        // NullPointerException before the binding exists.
        this.seatFirstCard = includedSeatItem.root_popup;
        this.seatSecondCard = includedSeatItem.root_modal;
        this.seatContentLayout = includedSeatItem.rootLayout;
        this.seatIcon = includedSeatItem.footerText.imageView;
        this.seatTitleText = includedSeatItem.titleBar.textView;
        this.seatSubtitleText = includedSeatItem.footerBar.textView;
        this.seatDescriptionText = includedSeatItem.boostHeight;
        this.seatTopLine = includedSeatItem.titleText.contentView;
        this.seatBottomLine = includedSeatItem.row.target;
        this.seatFooterView = includedSeatItem.footerBase;
        this.giftFirstCard = includedGiftPanel.cardPrimary;
        this.giftSecondCard = includedGiftPanel.cardSecondary;
        this.giftContentLayout = includedGiftPanel.rootLayout;
        this.giftIcon = includedGiftPanel.imageView;
        TextView giftTitleText = includedGiftPanel.footerText.textView;
        this.giftLine = includedGiftPanel.footerBar.view;
        this.giftFooterView = includedGiftPanel.dividerLine;
        this.footerLayout = includedFooter.rootLayout;
        this.footerFirstImage = includedFooter.toggleButton;
        this.footerSecondImage = includedFooter.overlayContainer;
        this.footerTitleText = includedFooter.footerText.textView;
        this.footerFirstLine = includedFooter.titleText.rootView;
        this.footerSecondLine = includedFooter.footerIcon.view;
        this.footerThirdLine = includedFooter.titleIcon.view;
        this.titleText = includedTitleItem.textView;
        this.progressText = includedProgressItem.textView;
        this.countText = includedCountItem.textView;
        this.bottomView = includedBottomItem.view;
    }

    /** Binds an inflated view of this binding's layout; the layout is read from the view's tag. */
    public static LiveGuideDialogBindingBase bind(View view) {
        // DataBindingUtil.bind returns a binding already attached to the view when there is one.
        // The result is cast to this type, so a view whose binding belongs to another layout fails
        // with ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
