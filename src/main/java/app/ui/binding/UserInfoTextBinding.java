package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;
import jalsazo.camvideo.live.internal.widget.textview.CustomImgAndTextView;
import jalsazo.camvideo.live.lib_commons.model.search.NewUserInfo;
import app.ui.binding.PayloadItem;

/**
 * Base for a CustomImgAndTextView bound to a user; subclasses supply both setters.
 */
public abstract class UserInfoTextBinding extends iN_2 {

    public final CustomImgAndTextView customTextView;

    /**
     * Written by the subclass setter and read during the binding pass.
     */
    public NewUserInfo userInfo;

    public UserInfoTextBinding(Object bindingComponent, View root, CustomImgAndTextView customTextView) {
        super(root, 0, bindingComponent);
        this.customTextView = customTextView;
    }

    public abstract void setProfileState(PayloadItem payloadItem);

    public abstract void setUserInfo(NewUserInfo userInfo);
}
