package app.ui.binding2;

import android.view.View;

import androidx.databinding.iN_2;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

/**
 * Base for a single AnimEffectView binding with no observed slots.
 */
public abstract class AnimEffectBindingBase extends iN_2 {
    public final AnimEffectView targetView;

    public AnimEffectBindingBase(Object bindingComponent, View root, AnimEffectView targetView) {
        super(root, 0, bindingComponent);
        this.targetView = targetView;
    }
}
