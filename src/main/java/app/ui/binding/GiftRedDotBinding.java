/*
 * Abstract binding base that pairs a RedDotView with a gift. It reserves one observable slot,
 * declares setters for the gift and a GiftItemAdapter, and exposes public fields of both types.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.gift4.GiftItemAdapter;
import jalsazo.camvideo.live.lib_commons.model.GiftInfo;
import jalsazo.camvideo.live.lib_commons.widget.RedDotView;

public abstract class GiftRedDotBinding extends ViewDataBinding  {

    public final RedDotView redDotView;

    public GiftRedDotBinding(final Object bindingComponent, final View root, final RedDotView redDotView) {
        super(bindingComponent, root, 1);
        this.redDotView = redDotView;
    }

    public abstract void setGift(final GiftInfo p0);

    public abstract void setListener(final GiftItemAdapter p0);

    public GiftInfo gift;

    public GiftItemAdapter user;
}
