/*
 * Abstract binding base that keeps a final reference to one DtTextView and tells ViewDataBinding
 * it observes zero local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import jalsazo.camvideo.live.design.component.text.DtTextView;

public abstract class DtTextBinding2 extends ViewDataBinding {

    public final DtTextView dtTextView;

    public DtTextBinding2(Object bindingComponent, View root, DtTextView dtTextView) {
        super(bindingComponent, root, 0);
        this.dtTextView = dtTextView;
    }
}
