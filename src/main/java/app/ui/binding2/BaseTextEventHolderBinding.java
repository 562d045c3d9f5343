/*
 * Abstract data-binding base holding one TextView with no observable local fields, whose
 * subclasses must accept a MoreToolsDialog through setEvent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.roomcall.MoreToolsDialog;

public abstract class BaseTextEventHolderBinding extends androidx.databinding.ViewDataBinding {
    public final TextView textView;

    public BaseTextEventHolderBinding(Object bindingComponent, View root, TextView textView){
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setEvent(MoreToolsDialog event);
}
