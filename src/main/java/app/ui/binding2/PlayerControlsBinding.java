package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

/**
 * Controls binding that forwards resets, dirty checks, rebinds and lifecycle to its single nested
 * title binding.
 */
public final class PlayerControlsBinding extends PlayerControlsBaseBinding {
    public static final iN_2.aA_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public PlayerControlsBinding(Object bindingComponent, View root, ConstraintLayout container, TextView nameView, SingleTextBaseBinding titleBinding) {
        super(bindingComponent, root, container, nameView, titleBinding);
    }

    static {
                // Three view slots: the root at 0, the include at 1 and the id-mapped view at 2.
                sIncludes = new iN_2.aA_2(3);
                // The stored tag is rotated: its last two characters move to the front.
                String[] layoutTags = new String[]{"tract_include_layout_my_music_player_1940373393ex".substring(49 - 2 % 49, 49).concat("tract_include_layout_my_music_player_1940373393ex".substring(0, 49 - 2 % 49))};
                // Slot 0 includes one layout, placed at index 1.
                sIncludes.g(0, new int[]{1}, new int[]{R.layout.ot7}, layoutTags);

                sViewsWithIds = new SparseIntArray();
                // The one plain view with an id takes index 2.
                sViewsWithIds.put(R.id.hfm, 2);
    }

    /**
     * Own bits are cleared before the nested title binding is reset.
     */
    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        titleBinding.d1();
    }

    /**
     * Pending if this binding or the title binding has work.
     */
    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.bw()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 marks a full rebind, and the title binding is invalidated first.
     */
    @Override
    public final void gO() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        titleBinding.gO();

        gf();
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        return true;
    }

    /**
     * Only local field 0, the title binding, is observed. Its field id 0 sets bit 0x1, and
     * anything else returns false.
     */
    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                SingleTextBaseBinding changedTitle = (SingleTextBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * The lifecycle owner is passed on to the title binding.
     */
    @Override
    public final void lA(nY lifecycleOwner) {
        super.lA(lifecycleOwner);
        titleBinding.lA(lifecycleOwner);
    }
}
