package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

/**
 * Binds a chronometer row whose status image is an included binding.
 */
public final class ChronometerBinding extends TimerBinding {
    public static final iN_2.aA_2 includes;
    public static final SparseIntArray s_viewsWithIds;
    public long dirtyFlags;

    static {
        // Three slots: root, the include at 1, and the plain view at 2.
        iN_2.aA_2 bindingMap = new iN_2.aA_2(3);
        includes = bindingMap;
        // moves the last two characters of the tag to the front
        int split = 54 - 2 % 54;
        String head = "tract_include_fragment_private_room_title_1242893172ex".substring(0, split);
        // The include at slot 1 sits under the root at slot 0.
        bindingMap.g(0, new int[]{1}, new int[]{R.layout.o4h}, new String[]{"tract_include_fragment_private_room_title_1242893172ex".substring(split, 54).concat(head)});
        SparseIntArray sparseIntArray = new SparseIntArray();
        s_viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.k4q, 2);
    }

    public ChronometerBinding(Object obj, View view, Chronometer chronometer, ImageViewBinding3 imageViewBinding, LinearLayout linearLayout) {
        super(obj, view, chronometer, imageViewBinding, linearLayout);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The include is rebound on every pass, whether or not this binding's flags were set.
        this.statusView.d1();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the include has any.
        return this.statusView.bw();
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Bit 2 is the full rebind; bit 1 is set by include changes in jc.
            this.dirtyFlags = 2L;
        }
        this.statusView.gO();
        gf();
    }

    @Override
    public final boolean iD(int id, Object value) {
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int changeType, Object object) {
        boolean changed = false;
        // Field 0 is the only watched field, the included image binding.
        if (localFieldId != 0) {
            return false;
        }
        ImageViewBinding3 imageViewBinding = (ImageViewBinding3) object;
        // Only change type 0 marks dirty.
        if (changeType == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void lA(nY lifecycleOwner) {
        super.lA(lifecycleOwner);
        this.statusView.lA(lifecycleOwner);
    }
}
