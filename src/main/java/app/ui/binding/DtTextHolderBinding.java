package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.design.component.text.DtTextView;

/**
 * Base binding for an included layout with a single DtTextView.
 */
public abstract class DtTextHolderBinding extends androidx.databinding.iN_2 {

    public DtTextHolderBinding(Object component, View rootView, DtTextView textView) {
        // Zero observed fields.
        super(rootView, 0, component);
        this.textView = textView;    }
    public final DtTextView textView;
}
