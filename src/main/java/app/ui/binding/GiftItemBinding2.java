/*
 * Abstract binding for a layout with one content view that declares two bindable variables, a
 * UserGiftBinder and a UserGiftItem, whose setters subclasses implement; the super call registers
 * no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.dordario.UserGiftBinder;
import jalsazo.camvideo.live.lib_commons.model.user.UserGiftItem;

public abstract class GiftItemBinding2 extends ViewDataBinding {
    public final View content;

    public UserGiftBinder giftItem;

    public UserGiftItem userGiftItem;

    public abstract void setGiftItem(UserGiftBinder userGiftBinder);

    public abstract void setUserGiftItem(UserGiftItem userGiftItem2);

    public GiftItemBinding2(Object obj, View view, View view2) {
        super(obj, view, 0);
        this.content = view2;
    }
}
