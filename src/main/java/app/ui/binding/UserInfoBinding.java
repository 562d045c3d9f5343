/*
 * Abstract binding for a layout with one text view and a user model. setUserInfo implementations
 * write the user into userInfo, which the binding pass reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import jalsazo.camvideo.live.lib_commons.model.search.NewUserInfo;
import app.ui.users.NewUserItemModel;

public abstract class UserInfoBinding extends ViewDataBinding {

    public final TextView textView;

    public NewUserInfo userInfo;

    public UserInfoBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setProfileState(NewUserItemModel payloadItem);

    public abstract void setUserInfo(NewUserInfo userInfo);
}
