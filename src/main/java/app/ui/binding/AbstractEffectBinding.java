package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

import anim.EffectModel;

import androidx.databinding.iN_2;

/**
 * Base for an AnimEffectView binding; subclasses must take an EffectModel through setItem.
 */
public abstract class AbstractEffectBinding extends iN_2 {
    public final AnimEffectView effectView;

    public abstract void setItem(EffectModel effectModel);

    public AbstractEffectBinding(Object bindingComponent, View root, AnimEffectView effectView2) {
        // 0 observed local fields, so the model is not watched for changes.
        super(root, 0, bindingComponent);
        this.effectView = effectView2;
    }
}
