package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.dialogs.GemsGuideDialog;

import androidx.databinding.ViewDataBinding;

/**
 * Base that holds the gift TextView; subclasses must implement setItem for the GemsGuideDialog.
 */
public abstract class AbstractGiftTextBinding extends ViewDataBinding {
    public final TextView giftTextView;

    public abstract void setItem(GemsGuideDialog giftItem);

    public AbstractGiftTextBinding(Object bindingComponent, View root, TextView giftTextView2) {
        // 0 observed local fields, so item changes are not watched.
        super(bindingComponent, root, 0);
        this.giftTextView = giftTextView2;
    }
}
