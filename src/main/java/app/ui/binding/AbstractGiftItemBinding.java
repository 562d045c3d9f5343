package app.ui.binding;

import android.view.View;

import dialogs.GiftItem;

import androidx.databinding.iN_2;

/**
 * Base for gift item bindings; subclasses take the item through setItem.
 */
public abstract class AbstractGiftItemBinding extends iN_2 {
    public abstract void setItem(GiftItem giftItem);

    public AbstractGiftItemBinding(View rootView, int index, Object bindingComponent) {
        // The observed field count comes from the caller as index.
        super(rootView, index, bindingComponent);
    }
}
