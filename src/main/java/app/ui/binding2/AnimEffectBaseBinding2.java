/*
 * Abstract binding base that holds one AnimEffectView and tells ViewDataBinding it observes zero
 * local fields, so subclasses have no observable slots to register.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public abstract class AnimEffectBaseBinding2 extends ViewDataBinding {

    public final AnimEffectView effectView;


    public AnimEffectBaseBinding2(Object bindingComponent, View root, AnimEffectView effectView) {
        super(bindingComponent, root, 0);
        this.effectView = effectView;
    }
}
