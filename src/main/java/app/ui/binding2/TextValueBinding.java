package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class TextValueBinding extends TextBaseBinding6 {
    /**
     * Starts at -1 so every bit is set until gO() in the constructor resets it to 1.
     */
    public long dirtyFlags = -1L;

    public TextValueBinding(View view, androidx.databinding.cc auditScene) {
        // The view's child at index 0 must be a TextView, or the cast fails here.
        super(auditScene, view, (TextView) androidx.databinding.iN_2.dR(auditScene, view, 1, null, null)[0]);
        ((TextView) this.textView).setTag(null);
        // The view is tagged with this binding before the first dirty marking.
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Only one bit is used because this binding has no observed fields.
            dirtyFlags = 1L;
        }
        gf();
    }

    @Override
    public final boolean jc(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean iD(int i, Object obj) {
        return true;
    }
}
