package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.gift.LiveGiftModel;
import app.user.UserModel;

/**
 * Base for a layout wrapping a child binding in a container, with item and user info fields.
 */
public abstract class ItemInfoBaseBinding extends ViewDataBinding {
    public final MediaActionbBinding child;
    public final LinearLayout container;
    public UserModel item;
    public LiveGiftModel userInfo;

    public ItemInfoBaseBinding(Object bindingComponent, View root, LinearLayout container, MediaActionbBinding child) {
      // Declares one observed local field.
      super(bindingComponent, root, 1);
      this.container = container;
      this.child = child;
    }

    public abstract void setItem(UserModel item);

    public abstract void setUserInfo(LiveGiftModel userInfo);
}
