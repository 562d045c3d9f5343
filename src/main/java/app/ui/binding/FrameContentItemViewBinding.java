package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import jalsazo.camvideo.live.R;

/**
 * Single-frame binding with no variables. Flags only mark a pending initial pass.
 */
public final class FrameContentItemViewBinding extends AbstractFrameBinding {
    public long dirtyFlags;

    public FrameContentItemViewBinding(View view, androidx.databinding.cc objectBinder) {
        // The root is slot 0 of a one-slot map and is cast to a frame layout.
        super(objectBinder, view, (FrameLayout) androidx.databinding.iN_2.dR(objectBinder, view, 1, null, null)[0]);
        // Starts fully dirty until gO narrows it to bit 1 and schedules the first pass.
        this.dirtyFlags = -1L;
        this.frameLayout.setTag(null);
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
