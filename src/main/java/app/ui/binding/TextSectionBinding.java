/*
 * Abstract binding that keeps one TextView as sectionTextView, observes no local fields and
 * requires subclasses to take a GiftSendDialog item through setItem.
 */
package app.ui.binding;

import app.blockdialog.GiftSendDialog;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;


public abstract class TextSectionBinding extends ViewDataBinding {
    public TextSectionBinding(Object bindingComponent, View root, TextView sectionTextView) {
        super(bindingComponent, root, 0);
        this.sectionTextView = sectionTextView;
    }

    public final TextView sectionTextView;

    public abstract void setItem(GiftSendDialog Item);
}
