/*
 * Abstract binding for a layout with a root ConstraintLayout, a multi-digit scrolling number view,
 * an effect view and two included bindings. The effect overlay is taken from inside one of the
 * includes.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.lib_commons.widget.MultiScrollNumberTextView;

public abstract class ScrollNumberEffectBinding extends ViewDataBinding {

    public final AnimEffectView effectOverlay;
    public final AnimEffectView effectView;
    public final AnimEffectBindingBase effectBinding;
    public final ConstraintLayout rootLayout;
    public final TextSlotBindingBase scrollNumberBinding;
    public final MultiScrollNumberTextView scrollNumberView;

    /**
     * Parameter names mislead, so go by position: targetContainer is the scroll number view and
     * targetLinearLayoutManager is the effect include.
     */
    public ScrollNumberEffectBinding( Object component, View root, ConstraintLayout layoutManager, MultiScrollNumberTextView targetContainer, TextSlotBindingBase container, AnimEffectBindingBase targetLinearLayoutManager, AnimEffectView targetView ) {
        // 2 observable local fields, matching the two included bindings.
        super( component, root, 2 );
        this.rootLayout = layoutManager;
        this.scrollNumberView = targetContainer;
        this.scrollNumberBinding = container;
        this.effectBinding = targetLinearLayoutManager;
        this.effectView = targetView;
        TextView slotText = container.targetView;
        this.effectOverlay = targetLinearLayoutManager.targetView;
    }

}
