package app.ui.binding2;

import android.view.View;

import androidx.databinding.iN_2;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

/**
 * Base binding for a layout with a single AnimEffectView.
 */
public abstract class AnimEffectViewBaseBinding extends iN_2 {

    public final AnimEffectView effectView;


    public AnimEffectViewBaseBinding(Object bindingComponent, View root, AnimEffectView effectView) {
        // Zero observed local fields are passed to the superclass.
        super(root, 0, bindingComponent);
        this.effectView = effectView;
    }
}
