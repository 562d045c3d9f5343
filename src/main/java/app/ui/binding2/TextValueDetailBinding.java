package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class TextValueDetailBinding extends TextFrameBinding2 {
    /**
     * Starts with all bits set until gO() narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public TextValueDetailBinding(View view, androidx.databinding.cc auditScene) {
        // The view's child at index 0 is cast to TextView. A layout with another view type fails
        // here.
        super(auditScene, view, (TextView) androidx.databinding.iN_2.dR(auditScene, view, 1, null, null)[0]);
        ((TextView) this.textView).setTag(null);
        // The binding is tagged on the view before gO() marks it dirty.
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
            // There are no observed fields, so a single bit covers all pending work.
            dirtyFlags = 1L;
        }
        gf();
    }

    @Override
    public final boolean jc(int i, int i2, Object obj) {
        // No field changes are ever reported.
        return false;
    }

    @Override
    public final boolean iD(int i, Object obj) {
        return true;
    }
}
