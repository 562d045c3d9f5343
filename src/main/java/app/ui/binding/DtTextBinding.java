/*
 * Abstract binding base that exposes one DtTextView to its subclasses. It passes zero observed
 * fields to ViewDataBinding, so it watches nothing.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.design.component.text.DtTextView;

/**
 * Binding base for a layout with a single DtTextView.
 */
public abstract class DtTextBinding extends ViewDataBinding {

    public final DtTextView dtTextView;

    public DtTextBinding(Object bindingComponent, View root, 
                            DtTextView dtTextView) {
        super(bindingComponent, root, 0);
        this.dtTextView = dtTextView;
    }
}
