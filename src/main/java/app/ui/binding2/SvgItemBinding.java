package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;

/**
 * Three-view binding whose views are located through the id map below.
 */
public final class SvgItemBinding extends SvgHolderBinding {

    public static final SparseIntArray idToIndex;
    public long mDirtyFlags = -1L;

    public SvgItemBinding(View root, cc scene) {
        // Collects three views; slot 0 is the root and slots 1 and 2 come from idToIndex.
        this(root, scene, iN_2.dR(scene, root, 3, null, idToIndex));
    }

    // Receives the views mapped once from the layout
    private SvgItemBinding(View root, cc scene, Object[] bindings) {
        // Slot 2 is passed as the photo and slot 1 as the animation view, which is the reverse of
        // their slot order.
        super(scene, root, (RelativeLayout) bindings[0],
                (ImageView) bindings[2], (SVGAImageView) bindings[1]);
        this.svgRoot.setTag(null);
        root.setTag(R.id.kap, this);
        // Runs after the root is tagged, so the first bind sees a finished binding.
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

    static {
        // Filled when the class loads, before any constructor can read it in the call above.
        idToIndex = new SparseIntArray();
        // Changing these slot numbers would break the casts in the private constructor.
        idToIndex.put(R.id.h2d, 1);
        idToIndex.put(R.id.kuo, 2);
    }
}
