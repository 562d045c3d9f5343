/*
 * Abstract binding with no stored views. It forwards root, field count and component to
 * ViewDataBinding and requires subclasses to accept a GiftSendDialog item through setItem.
 */
package app.ui.binding;

import app.blockdialog.GiftSendDialog;

import android.view.View;

import androidx.databinding.ViewDataBinding;


public abstract class ListItemBinding2 extends ViewDataBinding {
    public ListItemBinding2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(GiftSendDialog Item);
}
