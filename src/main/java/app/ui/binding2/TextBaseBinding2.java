/*
 * Declares an abstract binding over a single TextView. setItem takes a ViewModelPopupFragment, and
 * TextEqBinding implements it under variable id 4.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.melrara.ViewModelPopupFragment;

public abstract class TextBaseBinding2 extends ViewDataBinding {
    public final TextView text;

    public TextBaseBinding2(Object _bindingComponent, View _root
        , TextView text
        ) {
        super(_bindingComponent, _root, 0);
        this.text = text;
    }
    public abstract void setItem(ViewModelPopupFragment item);
}
