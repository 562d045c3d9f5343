/*
 * Abstract base that stores the single DtTextView and passes zero observable local fields to the
 * binding superclass.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.design.component.text.DtTextView;

public abstract class DtTextBindingBase2 extends androidx.databinding.ViewDataBinding {

    public DtTextBindingBase2(Object component, View rootView, DtTextView textView) {
        super(component, rootView, 0);
        this.textView = textView;    }
    public final DtTextView textView;
}
