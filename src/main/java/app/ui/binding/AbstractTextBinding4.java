/*
 * Abstract binding with one TextView and a setViewModel hook that takes the user object.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractTextBinding4 extends androidx.databinding.ViewDataBinding {

    public final TextView textView;

    public AbstractTextBinding4(Object componentHost, View rootView, TextView textView
) {
        // The local field count of zero leaves the base class with nothing to observe.
        super(componentHost, rootView, 0);
        this.textView = textView;
    }

    public abstract void setViewModel(UserInfoActivity user);

}
