package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class TitleTextBinding5 extends TextCaptionBinding5 {

    /**
     * Starts at all bits set (-1), so the binding counts as dirty until gO() narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public TitleTextBinding5(View view, DataBindingComponent component) {
        // One slot and no id map, so index 0 is the root. It must be a TextView, or the cast
        // throws.
        super(component, view, 
        (TextView) dR(component, view, 1, null, null)[0]);
        text.setTag(null);
        // Storing this binding under R.id.kap on the root lets the binding be found again from the
        // view.
        view.setTag(R.id.kap, this);
        gO();
    }

    @Override
    public final boolean jc(int switchCondition, int subCondition, Object value) {
        return false;
    }

    @Override
    public final boolean iD(int status, Object value) {
        return true;
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        gf();
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
