/*
 * Abstract binding base that holds a name TextView, a gift item adapter as state and the gift
 * itself, with abstract setters for both values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.gift4.GiftItemAdapter;
import jalsazo.camvideo.live.lib_commons.model.GiftInfo;

public abstract class GiftNameBinding extends ViewDataBinding {

    public final TextView nameText;

    public GiftItemAdapter giftState;

    public GiftInfo gift;

    public GiftNameBinding(Object _bindingComponent, View _root,
                           TextView nameText) {
        // Reserves one observed local field in the library binding for a subclass to use.
        super(_bindingComponent, _root, 1);
        this.nameText = nameText;
    }

    public abstract void setGiftState(GiftItemAdapter giftState);

    public abstract void setGift(GiftInfo gift);

}
