/*
 * Declares an abstract binding over a single TextView whose setUser takes a LinkDialogFragment.
 * RankingDialogBinding holds one as profile and calls setUser during its rebinds.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.linkdialog.LinkDialogFragment;

public abstract class UserTextBinding extends ViewDataBinding {
    public final TextView text;

    public UserTextBinding(Object _bindingComponent, View _root
        , TextView text
        ) {
        super(_bindingComponent, _root, 0);
        this.text = text;
    }
    public abstract void setUser(LinkDialogFragment user);
}
