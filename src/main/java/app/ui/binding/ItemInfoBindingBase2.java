/*
 * Abstract base that passes its local field count to ViewDataBinding and requires subclasses to
 * accept a UserInfoActivity through setUser.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base with a user variable.
 */
public abstract class ItemInfoBindingBase2 extends ViewDataBinding {
    public ItemInfoBindingBase2(View root, int localFieldId, Object component) {
        super(component, root, localFieldId);
    }

    public abstract void setUser(UserInfoActivity userInfo);
}
