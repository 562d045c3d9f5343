package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

import app.blockdialog.ItemHost;

/**
 * Base for a one-text binding that must also accept an item.
 */
public abstract class TextSectionBinding extends iN_2 {
    public TextSectionBinding(Object bindingComponent, View root, TextView sectionTextView) {
        // No observed fields; the item is a plain variable, not observed.
        super(root, 0, bindingComponent);
        this.sectionTextView = sectionTextView;
    }

    public final TextView sectionTextView;

    public abstract void setItem(ItemHost.GiftSendDialog Item);
}
