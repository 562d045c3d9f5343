package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;
import jalsazo.camvideo.live.design.component.text.DtTextView;

/**
 * Abstract holder for one DtTextView and no observed fields.
 */
public abstract class DtTextBinding2 extends iN_2 {

    public final DtTextView dtTextView;

    public DtTextBinding2(Object bindingComponent, View root, DtTextView dtTextView) {
        // Zero local fields, so no field-change callbacks apply.
        super(root, 0, bindingComponent);
        this.dtTextView = dtTextView;
    }
}
