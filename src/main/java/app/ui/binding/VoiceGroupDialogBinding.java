package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import jalsazo.camvideo.live.R;
import strings.StringStore;

/**
 * Binding for a dialog layout with four included sub-bindings; bits 1, 2, 4 and 8 of dirtyFlags
 * track changes in those sub-bindings, and bit 16 marks the whole layout for a rebind.
 */
public final class VoiceGroupDialogBinding extends EggCountdownDialogBinding {
    public static final androidx.databinding.iN_2.aA_2 INCLUDES;
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * Starts at -1 so every bit is set and the first rebind treats everything as changed; the
     * constructor's gO() then narrows it to 16.
     */
    public long dirtyFlags = -1L;

    static {
        // Ten slots: the inflated view tree yields indexes 0 through 9, and the constructor reads
        // every one of them.
        INCLUDES = new androidx.databinding.iN_2.aA_2(10);
        String[] includedLayouts = new String[]{StringStore.get("tract_include_dialog_group_voice_891266620ex")};
        // The include at index 5 sits inside the view at index 0; its tag string and layout pair
        // up by position with the index array.
        INCLUDES.g(0, new int[]{5}, new int[]{R.layout.nsr}, includedLayouts);
        includedLayouts = new String[]{StringStore.get("tract_include_dialog_group_voice_1550312694ex"),
                StringStore.get("tract_include_dialog_group_voice_1896620506ex"),
                StringStore.get("tract_include_dialog_group_voice_2115320209ex")};
        // The includes at indexes 2, 3 and 4 sit inside the view at index 1; all three arrays must
        // stay the same length and in the same order.
        INCLUDES.g(1, new int[]{2, 3, 4}, new int[]{R.layout.nss, R.layout.nst, R.layout.nsq}, includedLayouts);
        // Views found by id rather than by tag, mapped to their slot in the bindings array.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.iil, 6);
        VIEW_INDEXES.put(R.id.kz9, 7);
        VIEW_INDEXES.put(R.id.ks1, 8);
        VIEW_INDEXES.put(R.id.tvConfirm, 9);
    }

    public VoiceGroupDialogBinding(View root, androidx.databinding.cc bindingComponent) {
        this(root, bindingComponent, androidx.databinding.iN_2.dR(bindingComponent, root, 10, INCLUDES, VIEW_INDEXES));
    }

    private VoiceGroupDialogBinding(View root, androidx.databinding.cc bindingComponent, Object[] bindings) {
        // The casts depend on the INCLUDES and VIEW_INDEXES tables above; changing an index there
        // means changing the matching slot here.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (Group) bindings[8], (ImageBaseBinding5) bindings[5], (ImageView) bindings[7], (ProgressBaseBinding) bindings[2], (SummaryBindingBase) bindings[3], (TextBaseBinding6) bindings[4], (TextView) bindings[9], (TextView) bindings[6]);
        // The tags were used only to find the views while inflating, so they are cleared here.
        this.rootLayout.setTag(null);
        if (this.statusBinding != null) {
            // Each included binding gets this as its parent, so its own changes report back up to
            // this binding.
            this.statusBinding.nz = this;
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.progressBinding != null) {
            this.progressBinding.nz = this;
        }

        if (this.counterBinding != null) {
            this.counterBinding.nz = this;
        }

        if (this.titleBinding != null) {
            this.titleBinding.nz = this;
        }

        // Registers this binding on the root view so it can be looked up from the view.
        root.setTag(R.id.kap, this);
        // Marks everything dirty so the first rebind fills the whole layout.
        this.gO();
    }

    @Override
    public final void b2() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        this.progressBinding.d1();
        this.counterBinding.d1();
        this.titleBinding.d1();
        this.statusBinding.d1();
    }

    @Override
    public final boolean bw() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.progressBinding.bw()) {
            return true;
        } else if (this.counterBinding.bw()) {
            return true;
        } else if (this.titleBinding.bw()) {
            return true;
        } else if (this.statusBinding.bw()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void gO() {
        // bit 16 is the invalidate-all flag, above the four included-binding bits
        synchronized(this) {
            this.dirtyFlags = 16L;
        }

        this.progressBinding.gO();
        this.counterBinding.gO();
        this.titleBinding.gO();
        this.statusBinding.gO();
        this.gf();
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                SummaryBindingBase binding = (SummaryBindingBase) object;
                return this.onChangeBinding0(fieldId);
            }
            case 1: {
                ProgressBaseBinding binding = (ProgressBaseBinding) object;
                return this.onChangeBinding1(fieldId);
            }
            case 2: {
                ImageBaseBinding5 binding = (ImageBaseBinding5) object;
                return this.onChangeBinding2(fieldId);
            }
            case 3: {
                TextBaseBinding6 binding = (TextBaseBinding6) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8L;
                    }

                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void lA(androidx.lifecycle.nY lifecycleOwner) {
        super.lA(lifecycleOwner);
        this.progressBinding.lA(lifecycleOwner);
        this.counterBinding.lA(lifecycleOwner);
        this.titleBinding.lA(lifecycleOwner);
        this.statusBinding.lA(lifecycleOwner);
    }

    /**
     * Slot 2 uses bit 4, and the other onChangeBinding methods follow the same pattern.
     */
    public final boolean onChangeBinding2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeBinding1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeBinding0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }
}
