/*
 * Abstract base for the DtTextView layout that FrameBindingBase embeds as its include; it tracks
 * no observable local fields.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.design.component.text.DtTextView;

public abstract class DtTextHolderBinding extends androidx.databinding.ViewDataBinding {

    public DtTextHolderBinding(Object component, View rootView, DtTextView textView) {
        super(component, rootView, 0);
        this.textView = textView;    }
    public final DtTextView textView;
}
