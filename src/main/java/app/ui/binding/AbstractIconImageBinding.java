/*
 * Abstract binding for a layout with a single ImageView; concrete subclasses implement the user
 * setter.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;

public abstract class AbstractIconImageBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public AbstractIconImageBinding(Object componentHost, View rootView, ImageView imageView
) {
        // A local field count of zero means no observable fields are watched.
        super(componentHost, rootView, 0);
        this.imageView = imageView;
    }

    public abstract void setUser(UserInfoActivity user);

}
