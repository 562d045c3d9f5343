/*
 * Abstract binding around one TextView that declares a NewUserInfo variable and a NewUserItemModel
 * detail setter for subclasses to implement; only the user info has a backing field, and no
 * observable fields are registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import jalsazo.camvideo.live.lib_commons.model.search.NewUserInfo;
import app.ui.users.NewUserItemModel;

public abstract class UserStatusBinding2 extends ViewDataBinding {
    public final TextView textView;

    public NewUserInfo userInfo;

    public abstract void setDetail(NewUserItemModel userItemModel);

    public abstract void setUserInfo(NewUserInfo newUserInfo);

    public UserStatusBinding2(Object obj, View view, TextView textView2) {
        super(obj, view, 0);
        this.textView = textView2;
    }
}
