package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gift.LiveGiftModel;
import app.user.UserModel;

/**
 * Base for a one-line item layout (its subtitle text) with the item and user-info variables.
 */
public abstract class MediaActionbBinding extends ViewDataBinding {
    public final TextView subTitle;
    public UserModel item;
    public LiveGiftModel userInfo;

    public MediaActionbBinding(Object bindingComponent, View root, TextView subTitle) {
        super(bindingComponent, root, 0);
        this.subTitle = subTitle;
    }

    public abstract void setItem(UserModel item);

    public abstract void setUserInfo(LiveGiftModel userInfo);
}
