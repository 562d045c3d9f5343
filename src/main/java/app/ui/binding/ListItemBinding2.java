package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

import app.blockdialog.ItemHost;

/**
 * Base for item bindings whose subclasses must accept a GiftSendDialog item.
 */
public abstract class ListItemBinding2 extends iN_2 {
    public ListItemBinding2(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    /**
     * Implementations may ignore the item.
     */
    public abstract void setItem(ItemHost.GiftSendDialog Item);
}
