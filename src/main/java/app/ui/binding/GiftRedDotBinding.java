package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

import app.gift4.GiftItemAdapter;
import jalsazo.camvideo.live.lib_commons.model.GiftInfo;
import jalsazo.camvideo.live.lib_commons.widget.RedDotView;

public abstract class GiftRedDotBinding extends iN_2  {

    public final RedDotView redDotView;

    /**
     * Takes one observed object, the gift, and holds the red-dot view it will set.
     */
    public GiftRedDotBinding(final Object bindingComponent, final View root, final RedDotView redDotView) {
        super(root, 1, bindingComponent);
        this.redDotView = redDotView;
    }

    public abstract void setGift(final GiftInfo p0);

    public abstract void setListener(final GiftItemAdapter p0);

    public GiftInfo gift;

    public GiftItemAdapter user;
}
