/*
 * Declares an abstract binding for the gift dialog: two images, a price TextView and two included
 * bindings, guide and user. The current ZenleVexDialog is kept in mGift, which a subclass fills in
 * setGift.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.zenlevex.ZenleVexDialog;

public abstract class GiftBaseBinding extends ViewDataBinding {
    public ZenleVexDialog mGift;
    public final ImageView icon;
    public final TextGuideBinding guide;
    public final ImageView badge;
    public final IconBaseBinding user;
    public final TextView price;

    public GiftBaseBinding(Object _bindingComponent, View _root
        , ImageView icon, TextGuideBinding guide, ImageView badge, IconBaseBinding user, TextView price
        ) {
        // Three observer slots are reserved. SendGiftDialogBinding handles ids 0, 1 and 2 in
        // onFieldChange and registers the gift flow at slot 1.
        super(_bindingComponent, _root, 3);
        this.icon = icon;
        this.guide = guide;
        this.badge = badge;
        this.user = user;
        this.price = price;
    }
    public abstract void setGift(ZenleVexDialog gift);
}
