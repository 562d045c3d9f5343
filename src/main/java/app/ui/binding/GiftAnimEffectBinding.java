/*
 * Abstract binding base that holds an AnimEffectView and a public gift field, reserves one
 * observable slot, and declares setters for the gift and for a GiftItemAdapter listener that
 * concrete bindings must implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.gift4.GiftItemAdapter;
import jalsazo.camvideo.live.lib_commons.model.GiftInfo;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public abstract class GiftAnimEffectBinding extends ViewDataBinding  {

    public final AnimEffectView animView;

    public GiftAnimEffectBinding(final Object bindingComponent, final View root, final AnimEffectView animView) {
        super(bindingComponent, root, 1);
        this.animView = animView;
    }

    public abstract void setGift(final GiftInfo p0);

    public abstract void setListener(final GiftItemAdapter p0);

    public GiftInfo gift;
}
