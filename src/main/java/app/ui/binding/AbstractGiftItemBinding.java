/*
 * Abstract gift item binding base: subclasses accept a GemsGuideDialog via setItem, and the
 * caller's index argument becomes ViewDataBinding's local field count.
 */
package app.ui.binding;

import android.view.View;

import app.dialogs.GemsGuideDialog;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractGiftItemBinding extends ViewDataBinding {
    public abstract void setItem(GemsGuideDialog giftItem);

    public AbstractGiftItemBinding(View rootView, int index, Object bindingComponent) {
        super(bindingComponent, rootView, index);
    }
}
