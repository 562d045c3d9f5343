/*
 * Abstract data-binding base for a layout with a single TextView, with abstract setters for a
 * FansDialogFragment item and a String title and no observed local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.telterix.ui.FansDialogFragment;

public abstract class NameTextBinding2 extends ViewDataBinding {

    public final TextView textView;

    public NameTextBinding2(Object _bindingComponent, View _root
        , TextView textView
        ) {
        super( _bindingComponent, _root, 0);
        this.textView = textView;
    }

    public abstract void setItem(FansDialogFragment Item);

    public abstract void setTitle(String Title);
}
