package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;

public abstract class AbstractIconImageBinding extends androidx.databinding.iN_2 {

    public final ImageView imageView;

    public AbstractIconImageBinding(Object componentHost, View rootView, ImageView imageView
) {
        super(rootView, 0, componentHost);
        this.imageView = imageView;
    }

    public abstract void setUser(UserInfoActivity user);

}
