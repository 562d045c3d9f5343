package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.cc;

import jalsazo.camvideo.live.R;

/**
 * Binding for a layout whose single view is an ImageView. That view is not kept in a field after
 * construction.
 */
public final class ImageSingleBinding extends DeferredBinding {

    /**
     * -1 sets every bit, so the object counts as dirty before gO narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ImageSingleBinding(View view, cc bindingComponent) {
        super(view, 0, bindingComponent);
        // One slot is requested, and slot 0 is cast to ImageView. A different view type there
        // throws ClassCastException.
        Object[] findVars = dR(bindingComponent, view, 1, null, null);
        final ImageView root = (ImageView) findVars[0];
        // The tag is cleared on the found view, then the root gets R.id.kap.
        root.setTag(null);
        view.setTag(R.id.kap, this);
        // Called last, after tagging, so gf runs on a fully built binding.
        gO();
    }

    @Override
    public final void gO() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            // A nonzero value means pending, and -1 counts as nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        // Every id is accepted without storing it.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        // No observed field changes are ever reported.
        return false;
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
