package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

/**
 * Single-view binding for a label with no variables. Only the initial pass flag is tracked.
 */
public final class TextLabelViewBinding extends TextLabelBinding9 {
    public long dirtyFlags;

    public TextLabelViewBinding(View view, androidx.databinding.cc objectBinder) {
        super(objectBinder, view, (TextView) androidx.databinding.iN_2.dR(objectBinder, view, 1, null, null)[0]);
        // Starts fully dirty. The gO call then resets this to bit 1 and schedules a pass.
        this.dirtyFlags = -1L;
        this.labelView.setTag(null);
        view.setTag(R.id.kap, this);
        gO();
    }

    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
