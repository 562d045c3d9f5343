package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

import jalsazo.camvideo.live.R;

/**
 * Single-image binding that takes its only view from slot 0 of the layout.
 */
public final class ImageItemBinding7 extends CoverBinding {

    /**
     * Starts at -1 so every bit reads dirty before the first pass.
     */
    public long mDirtyFlags = -1L;

    public ImageItemBinding7(View root, cc scene) {
        // Asks for one view and no id map, so slot 0 must be the image.
        super(scene, root, (ImageView) iN_2.dR(scene, root, 1, null, null)[0]);
        coverView.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        root.setTag(R.id.kap, this);
        // Called last, after the view and tags are set, to request the first bind.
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
