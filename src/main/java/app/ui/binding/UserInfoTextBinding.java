/*
 * Abstract binding for a layout whose single view is a CustomImgAndTextView. It also carries a
 * user model that concrete subclasses fill through setUserInfo and handle in setProfileState.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import jalsazo.camvideo.live.internal.widget.textview.CustomImgAndTextView;
import jalsazo.camvideo.live.lib_commons.model.search.NewUserInfo;
import app.ui.users.NewUserItemModel;

public abstract class UserInfoTextBinding extends ViewDataBinding {

    public final CustomImgAndTextView customTextView;

    public NewUserInfo userInfo;

    public UserInfoTextBinding(Object bindingComponent, View root, CustomImgAndTextView customTextView) {
        // With zero observable local fields registered, changes reach the binding only through the
        // setters.
        super(bindingComponent, root, 0);
        this.customTextView = customTextView;
    }

    public abstract void setProfileState(NewUserItemModel payloadItem);

    public abstract void setUserInfo(NewUserInfo userInfo);
}
