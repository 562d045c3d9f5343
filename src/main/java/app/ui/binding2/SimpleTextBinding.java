/*
 * Declares an abstract binding over a single TextView, exposed as text. setItem takes a
 * ProfileSheetDialog and is left to a subclass, and no observer slots are reserved.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.telterix.ui.ProfileSheetDialog;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public final TextView text;

    public SimpleTextBinding(Object _bindingComponent, View _root
        , TextView text
        ) {
        super(_bindingComponent, _root, 0);
        this.text = text;
    }
    public abstract void setItem(ProfileSheetDialog item);
}
