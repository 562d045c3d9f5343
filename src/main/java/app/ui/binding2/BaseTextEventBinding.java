/*
 * Abstract data-binding base with one TextView and zero observable local fields, whose subclasses
 * must accept an AnchorGuideDialog through setItem.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.zenlevex.AnchorGuideDialog;

public abstract class BaseTextEventBinding extends androidx.databinding.ViewDataBinding {
    public final TextView textView;

    public BaseTextEventBinding(Object bindingComponent, View root, TextView textView){
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setItem(AnchorGuideDialog item);
}
