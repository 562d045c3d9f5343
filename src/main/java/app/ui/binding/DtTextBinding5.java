/*
 * Abstract binding base that keeps one DtTextView in a public final field and declares no
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.design.component.text.DtTextView;

public abstract class DtTextBinding5 extends androidx.databinding.ViewDataBinding {

    public final DtTextView dtText;

    public DtTextBinding5(Object auditScene, View view, DtTextView dtText) {
        super(auditScene, view, 0);
        this.dtText = dtText;
    }
}
