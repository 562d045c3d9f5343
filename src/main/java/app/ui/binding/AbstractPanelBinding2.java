/*
 * Abstract binding for a panel that nests three child bindings, for the gift item, image and text,
 * inside a LinearLayout and carries the GemsGuideDialog item they show; subclasses set that item
 * through setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialogs.GemsGuideDialog;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPanelBinding2 extends ViewDataBinding {
    public final AbstractGiftItemBinding giftItemView;
    public final AbstractGiftImageBinding giftImageView;
    public final AbstractGiftTextBinding giftTextView;
    public final LinearLayout container;
    public GemsGuideDialog item;

    public abstract void setItem(GemsGuideDialog giftItem);

    public AbstractPanelBinding2(Object bindingComponent, View rootView, AbstractGiftItemBinding giftItemView2, AbstractGiftImageBinding giftImageView2, AbstractGiftTextBinding giftTextView2, LinearLayout container2, TextView ruleView) {
        // Reserves three observable local field slots for subclasses to register against.
        super(bindingComponent, rootView, 3);
        this.giftItemView = giftItemView2;
        this.giftImageView = giftImageView2;
        this.giftTextView = giftTextView2;
        this.container = container2;
    }
}
