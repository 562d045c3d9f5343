/*
 * Holds a TextView and requires subclasses to accept the user model through setViewModel; no
 * observable local fields are tracked.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.TextView;

public abstract class TextBinding extends androidx.databinding.ViewDataBinding {

    public final TextView textView;

    public TextBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
    public abstract void setViewModel(UserInfoActivity viewModel);
}
