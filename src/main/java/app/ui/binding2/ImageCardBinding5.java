package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

public final class ImageCardBinding5 extends ImageBaseBinding5 {
    /**
     * Starts with all bits set until the constructor's gO() call narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public ImageCardBinding5(View view, androidx.databinding.cc auditScene) {
        // The view's child at index 0 must be an ImageView, or the cast throws.
        super(auditScene, view, (ImageView) androidx.databinding.iN_2.dR(auditScene, view, 1, null, null)[0]);
        ((ImageView) this.imageView).setTag(null);
        // The view is tagged with this binding before gO() runs.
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
            // A single bit, since this binding observes nothing.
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
