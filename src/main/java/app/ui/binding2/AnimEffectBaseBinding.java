package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

import androidx.databinding.iN_2;

/**
 * Base binding that exposes one AnimEffectView; the local field count is zero.
 */
public abstract class AnimEffectBaseBinding extends iN_2 {
public final AnimEffectView effectView;

public AnimEffectBaseBinding(final Object _bindingComponent, final View _root, final AnimEffectView effectView) {
        super(_root, 0, _bindingComponent);
        this.effectView = effectView;
    }
}
