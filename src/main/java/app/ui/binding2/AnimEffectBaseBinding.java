/*
 * Abstract data-binding base that keeps one AnimEffectView from the layout; subclasses supply the
 * binding lifecycle.
 */
package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

import androidx.databinding.ViewDataBinding;

public abstract class AnimEffectBaseBinding extends ViewDataBinding {
public final AnimEffectView effectView;

/**
 * Passes 0 local fields to ViewDataBinding, so no observable fields are tracked.
 */
public AnimEffectBaseBinding(final Object _bindingComponent, final View _root, final AnimEffectView effectView) {
        super(_bindingComponent, _root, 0);
        this.effectView = effectView;
    }
}
