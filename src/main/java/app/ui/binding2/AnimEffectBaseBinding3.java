/*
 * Abstract data-binding holder for a layout with an AnimEffectView, an icon ImageView, a label
 * TextView, a ConstraintLayout root and two included bindings. The constructor stores the views a
 * concrete subclass resolved. It also copies the effectView of each included binding into
 * effectViewA and effectViewB, so callers reach those nested views directly. bind() builds nothing
 * itself: it asks the library for the binding registered for R.layout.ldd over an existing view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public abstract class AnimEffectBaseBinding3 extends androidx.databinding.ViewDataBinding {
    public static final int NO_INCLUDE_ID = 0;
    public final AnimEffectView effectView;
    public final AnimEffectView effectViewA;
    public final AnimEffectView effectViewB;
    public final AnimEffectBaseBinding2 includedBinding;
    public final AnimEffectViewBaseBinding includedBinding2;
    public final ImageView iconImage;
    public final TextView labelText;
    public final ConstraintLayout rootLayout;

    public AnimEffectBaseBinding3(Object bindingComponent, View view, AnimEffectView effectView, AnimEffectBaseBinding2 includedBinding, AnimEffectViewBaseBinding includedBinding2, ImageView iconImage, ConstraintLayout rootLayout, TextView labelText) {
        // The 2 tells ViewDataBinding how many observable local fields this binding tracks.
        super(bindingComponent, view, 2);
        this.effectView = effectView;
        this.includedBinding = includedBinding;
        this.includedBinding2 = includedBinding2;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        // Both included bindings are dereferenced here, so neither may be null when this
        // constructor runs.
        this.effectViewA = includedBinding.effectView;
        this.effectViewB = includedBinding2.effectView;
    }

    public static AnimEffectBaseBinding3 bind(android.view.View view) {
        // The cast holds only if the library's mapper returns a subclass of this type for
        // R.layout.ldd.
        return (AnimEffectBaseBinding3) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.ldd);
    }
}
