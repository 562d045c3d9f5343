/*
 * Holds the views of a VIP card list layout for its concrete binding: three TextViews, a card
 * include and a reward include. It also keeps the label view of the card include and the bound
 * view of the reward include, both read at construction. The super call reserves two local fields,
 * one per include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class VipCardsBinding extends androidx.databinding.ViewDataBinding {
    public final TextRowBinding3 vipCardInclude;
    public final TextView descriptionText;
    public final TextView expiryText;
    public final TextView priceText;
    public final ViewRowBinding3 rewardInclude;
    public final TextView titleText;
    public final View rewardView;

    public VipCardsBinding(Object _bindingComponent, View _root,
                           TextRowBinding3 vipCardInclude, TextView descriptionText,
                           TextView expiryText, TextView priceText, ViewRowBinding3 rewardInclude) {
        super(_bindingComponent, _root, 2);
        this.vipCardInclude = vipCardInclude;
        this.descriptionText = descriptionText;
        this.expiryText = expiryText;
        this.priceText = priceText;
        this.rewardInclude = rewardInclude;
        // Both includes must be non-null here, because their views are read.
        this.titleText = vipCardInclude.labelView;
        this.rewardView = rewardInclude.boundView;
    }
}
