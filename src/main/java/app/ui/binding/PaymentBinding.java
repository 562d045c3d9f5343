/*
 * Holds the views and nine included bindings of a payment layout as final fields for subclasses to
 * bind. Besides the views passed in, the constructor copies several inner views out of the
 * includes, so callers reach them directly. One example is the card list, which sits two levels
 * inside the card section.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentBinding extends ViewDataBinding {

    public static final int NO_INDEX = 0;
    public final CardBaseBinding2 addressSection;
    public final RecyclerView cardList;

    public final BaseFrameBinding cardSection;

    public final View contentView;
    public final TextView discountView;
    public final View dividerView;
    public final LinearLayout summaryContainer;
    public final TextView titleText;

    /**
     * subtotalView, totalView, shippingView and discountView come from slots 13, 14, 15 and 16 in
     * the PaymentActivityBinding2 mapping, all found by id.
     */
    public final TextView subtotalView;
    public final TextView cardLabel;
    public final TitleBaseBinding3 titleBinding;
    public final SingleViewBinding footerBinding;
    public final BaseViewPairBinding pairBinding;

    public final HeadingBaseBinding headingBinding;
    public final BaseLinearTextBinding paymentSection;
    public final TextView shippingView;
    public final BaseLinearBinding summarySection;

    public final ConstraintLayout rootLayout;
    public final ImageView logoView;
    public final FrameLayout cardFrame;
    public final RecyclerBindingBase2 itemsSection;
    public final TextView paymentSubtitle;
    public final RecyclerView itemsList;
    public final TextView paymentTitle;

    public final TextView totalView;
    public final TextView summaryTitle;

    public final View pairRoot;

    /**
     * Every include whose inner views are read here must be non-null, or construction fails with a
     * null pointer exception. This covers all of them except the address section.
     */
    public PaymentBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, CardBaseBinding2 addressSection, BaseFrameBinding cardSection, ImageView logoView, BaseLinearBinding summarySection, BaseLinearTextBinding paymentSection, RecyclerBindingBase2 itemsSection, TextView totalView, TextView discountView, TextView subtotalView, TextView shippingView, TitleBaseBinding3 titleBinding, HeadingBaseBinding headingBinding, View dividerView, SingleViewBinding footerBinding, BaseViewPairBinding pairBinding) {
        // Reserves nine observable local fields, matching the nine field slots that
        // PaymentActivityBinding2 handles.
        super(bindingComponent, root, 9);
        this.rootLayout = rootLayout;
        this.addressSection = addressSection;
        this.cardSection = cardSection;
        this.logoView = logoView;
        this.summarySection = summarySection;
        this.paymentSection = paymentSection;
        this.itemsSection = itemsSection;
        this.totalView = totalView;
        this.discountView = discountView;
        this.subtotalView = subtotalView;
        this.shippingView = shippingView;
        this.titleBinding = titleBinding;
        this.headingBinding = headingBinding;
        this.dividerView = dividerView;
        this.footerBinding = footerBinding;
        this.pairBinding = pairBinding;
        // These derived fields refer to the same view objects the includes own, so a change made
        // through either name shows on screen.
        this.cardFrame = cardSection.frame;
        // The card list is read through the card section's child binding, so that child must also
        // be set.
        this.cardList = cardSection.child.recyclerView;
        this.cardLabel = cardSection.label;
        this.summaryContainer = summarySection.container;
        this.summaryTitle = summarySection.title;
        LinearLayout paymentContainer = paymentSection.container;
        this.paymentSubtitle = paymentSection.subtitle;
        this.paymentTitle = paymentSection.title;
        this.itemsList = itemsSection.recyclerView;
        this.titleText = titleBinding.textView;
        TextView headingText = headingBinding.textView;
        this.contentView = footerBinding.contentView;
        this.pairRoot = pairBinding.target;
    }
}
