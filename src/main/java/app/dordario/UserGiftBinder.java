/*
 * Binds a gift item into its layout by setting two data-binding variables: this binder and the
 * item.
 */
package app.dordario;

import androidx.databinding.ViewDataBinding;

import app.base3.ItemBinder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.user.UserGiftItem;

public final class UserGiftBinder extends ItemBinder {
    public UserGiftBinder() {
        super(null);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.l7u;
    }

    @Override
    public final void bind(Object obj, ViewDataBinding viewDataBinding) {
        UserGiftItem userGiftItem = (UserGiftItem) obj;
        // Ids 1 and 10 must match the variable ids generated for the layout. Casting obj fails for
        // any object that is not a UserGiftItem.
        viewDataBinding.setVariable(1, this);
        viewDataBinding.setVariable(10, userGiftItem);
    }
}
