/*
 * Abstract binding base that keeps a LinearLayout and a DtTextView in public final fields and
 * declares no observable local fields, so subclasses have nothing to watch.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import jalsazo.camvideo.live.design.component.text.DtTextView;

public abstract class LinearTextBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout containerLayout;
    public final DtTextView detailText;

    public LinearTextBinding(Object auditScene, View view, LinearLayout containerLayout, DtTextView detailText) {
        super(auditScene, view, 0);
        this.containerLayout = containerLayout;
        this.detailText = detailText;
    }
}
