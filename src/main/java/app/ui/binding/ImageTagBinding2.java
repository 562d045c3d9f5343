package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

/**
 * Inflated-view binding with a single element, an ImageView at index 0. It starts fully dirty at
 * -1, every bit set, until b2() clears it.
 */
public final class ImageTagBinding2 extends BindingBase {

    public long dirtyFlags = -1L;

    public ImageTagBinding2(View view, androidx.databinding.cc auditScene) {
        // Elements are collected before super() because the array length (1) must match the
        // layout. Null include and id maps mean only tagged views are found.
        Object[] bindingElements = androidx.databinding.iN_2.dR(auditScene, view, 1, null, null);
        super(view, 0, auditScene);

        final ImageView binding0 =
                (ImageView) bindingElements[0];
        // The tag is cleared once the view has been located, so it is not left on the view.
        binding0.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        view.setTag(R.id.kap, this);
        // Requests the first rebind right after construction.
        gO();
    }

    @Override
    public final void b2() {
        // Clearing to 0 also removes the initial -1, so bw() turns false after the first pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            // Before the first b2() this returns true, because every bit starts set.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Overwrites the -1 start value with just the rebind bit.
            this.dirtyFlags = 0x1L;
        }

        gf();
    }

    @Override
    public final boolean iD(int id, Object variable) {
        // No variables exist, so every id is treated as handled.
        return true;
    }

    @Override
    public final boolean jc(int index, int field, Object localStatus) {
        // No observed fields, so change notifications are ignored.
        return false;
    }
}
