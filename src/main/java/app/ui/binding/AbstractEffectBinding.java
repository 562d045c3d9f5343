package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

import gift.anim.GiftAnimDialog;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an AnimEffectView binding; subclasses must take a GiftAnimDialog through setItem.
 */
public abstract class AbstractEffectBinding extends ViewDataBinding {
    public final AnimEffectView effectView;

    public abstract void setItem(GiftAnimDialog effectModel);

    public AbstractEffectBinding(Object bindingComponent, View root, AnimEffectView effectView2) {
        // 0 observed local fields, so the model is not watched for changes.
        super(bindingComponent, root, 0);
        this.effectView = effectView2;
    }
}
