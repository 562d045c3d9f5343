/*
 * Abstract binding holding one AnimEffectView, shaped like AnimEffectBaseBinding, with zero
 * observable local fields passed to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

import androidx.databinding.ViewDataBinding;

public abstract class AnimEffectBinding extends ViewDataBinding {
public final AnimEffectView effectView;

public AnimEffectBinding(final Object _bindingComponent, final View _root, final AnimEffectView effectView) {
        super(_bindingComponent, _root, 0);
        this.effectView = effectView;
    }
}
