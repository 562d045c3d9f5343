/*
 * Abstract gift image binding whose subclasses take a GemsGuideDialog through setItem; the index
 * argument becomes ViewDataBinding's local field count.
 */
package app.ui.binding;

import android.view.View;

import app.dialogs.GemsGuideDialog;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractGiftImageBinding extends ViewDataBinding {
    public abstract void setItem(GemsGuideDialog giftItem);

    public AbstractGiftImageBinding(View v, int index, Object bindingComponent) {
        super(bindingComponent, v, index);
    }
}
