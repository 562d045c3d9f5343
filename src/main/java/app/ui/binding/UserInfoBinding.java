package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;
import jalsazo.camvideo.live.lib_commons.model.search.NewUserInfo;
import app.ui.binding.PayloadItem;

/**
 * Base for a TextView bound to a user; subclasses decide how userInfo and the profile state reach
 * the view.
 */
public abstract class UserInfoBinding extends iN_2 {

    public final TextView textView;

    /**
     * Written by the subclass setter and read during the binding pass.
     */
    public NewUserInfo userInfo;

    public UserInfoBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }

    public abstract void setProfileState(PayloadItem payloadItem);

    public abstract void setUserInfo(NewUserInfo userInfo);
}
