package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.TextView;

/**
 * Base for a binding that holds one text view; subclasses accept the view model.
 */
public abstract class TextBinding extends androidx.databinding.iN_2 {

    public final TextView textView;

    public TextBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
    public abstract void setViewModel(UserInfoActivity viewModel);
}
