/*
 * Abstract binding base for one gift icon ImageView with one observable slot. FreeLuckyGiftBinding
 * implements its gift and listener setters and reads the public gift field when it rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.gift4.GiftItemAdapter;
import jalsazo.camvideo.live.lib_commons.model.GiftInfo;

public abstract class GiftImageBinding2 extends ViewDataBinding  {

    public final ImageView iconView;

    public GiftImageBinding2(final Object bindingComponent, final View root, final ImageView iconView) {
        super(bindingComponent, root, 1);
        this.iconView = iconView;
    }

    public abstract void setGift(final GiftInfo p0);

    public abstract void setListener(final GiftItemAdapter p0);

    public GiftInfo gift;
}
