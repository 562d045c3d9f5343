package app.ui.binding;

import android.view.View;

import dialogs.GiftItem;

import androidx.databinding.iN_2;

/**
 * Base for gift image bindings; subclasses receive the item through setItem.
 */
public abstract class AbstractGiftImageBinding extends iN_2 {
    public abstract void setItem(GiftItem giftItem);

    public AbstractGiftImageBinding(View v, int index, Object bindingComponent) {
        // Callers supply the observed field count as index.
        super(v, index, bindingComponent);
    }
}
