/*
 * Abstract binding base that keeps one final RoundImageView and declares bindItem, which concrete
 * subclasses implement to take a MissedCallFragment item; zero local fields are observed.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.design.component.image.RoundImageView;

import app.callreport2.MissedCallFragment;

import androidx.databinding.ViewDataBinding;

public abstract class RoundImageSlotBinding extends ViewDataBinding {

    public final RoundImageView roundImageView;

    public RoundImageSlotBinding(Object bindingComponent, View root, RoundImageView roundImageView) {
        super(bindingComponent, root, 0);
        this.roundImageView = roundImageView;
    }

    public abstract void bindItem(MissedCallFragment item);
}
