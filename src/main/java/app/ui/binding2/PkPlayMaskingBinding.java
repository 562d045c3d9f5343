/*
 * Declares the views of a PK masking-layer layout and a mMaskLayer variable that subclasses bind
 * through setMaskLayer.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.live.view.PKPlayMaskingLayerView;

public abstract class PkPlayMaskingBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView topIcon;
    public final View maskView;
    public final TextView maskTitle;
    public final ImageView bottomIcon;
    public final ConstraintLayout container;
    public final TextView hintText;

    public PKPlayMaskingLayerView mMaskLayer;

    public PkPlayMaskingBinding(Object bindingComponent, View root, ImageView topIcon, View maskView, TextView maskTitle, ImageView bottomIcon, ConstraintLayout container, TextView hintText) {
        // The 3 reserves three observed local fields for a subclass to track; the views are stored
        // exactly as passed, with no null checks.
        super(bindingComponent, root,  3);
        this.topIcon = topIcon;
        this.maskView = maskView;
        this.maskTitle = maskTitle;
        this.bottomIcon = bottomIcon;
        this.container = container;
        this.hintText = hintText;
    }

    public abstract void setMaskLayer(PKPlayMaskingLayerView maskLayer);
}
