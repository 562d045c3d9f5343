package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

import jalsazo.camvideo.live.R;

/**
 * Single-thumbnail binding that takes its only view from slot 0 of the layout.
 */
public final class ThumbItemBinding extends ThumbBinding {

    /**
     * Starts at -1 so the binding reads dirty until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    public ThumbItemBinding(View root, cc scene) {
        // One view is requested with no id map, so index 0 must be an ImageView.
        super(scene, root, (ImageView) iN_2.dR(scene, root, 1, null, null)[0]);
        thumbView.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        root.setTag(R.id.kap, this);
        // Requests the first bind only after construction is complete.
        gO();
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public final boolean iD(int variableId, Object object) {
        return true;
    }

    @Override
    public final boolean jc(int LOCAL_FIELD_ID, int fieldId, Object object) {
        return false;
    }
}
