/*
 * Abstract data-binding holder for a layout whose only bound view is an AnimEffectView, kept as
 * targetView. It passes 0 observed-field slots, so nothing is watched for changes.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public abstract class AnimEffectBindingBase extends ViewDataBinding {
    public final AnimEffectView targetView;

    public AnimEffectBindingBase(Object bindingComponent, View root, AnimEffectView targetView) {
        super(bindingComponent, root, 0);
        this.targetView = targetView;
    }
}
