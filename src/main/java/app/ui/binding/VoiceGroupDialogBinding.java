/*
 * Binds a dialog layout with four included layouts on top of EggCountdownDialogBinding, which owns
 * the include and view fields. The static block tells mapBindings which slots of a 10-entry array
 * hold includes and which hold views found by id. The private constructor hands the slots to the
 * base, copies a few nested views into its own fields, registers the includes and tags the root.
 * Changes are tracked in the dirtyFlags mask, one bit per include plus an all-flag, and
 * executeBindings clears it before running each include's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.CustomCircleProgressBar;
import strings.StringStore;

public final class VoiceGroupDialogBinding extends EggCountdownDialogBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * Starts at -1, with all bits set, and is replaced by 16 in the constructor's invalidateAll.
     * Bits 1, 2, 4 and 8 mark local fields 0 to 3.
     */
    public long dirtyFlags = -1L;

    /** The record ring of the nss include; tapping it while recording stops the recording. */
    public final CustomCircleProgressBar progressBar;
    /** The record/play button (kz9); its image follows the recording state. */
    public final ImageView iconImage;
    /** The record button's label (nst include's text). */
    public final TextView countText;
    /** The dialog's hint (nsq include's text). */
    public final TextView hintText;
    /** The views shown once a note is recorded (ks1: re-record and send). */
    public final Group groupView;

    static {
        // Ten slots: 0 is the root, 1 is a layout that owns three includes, 5 is an include of the
        // root, and 6 to 9 are views found by id.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        String[] includedLayouts = new String[]{StringStore.get("tract_include_dialog_group_voice_891266620ex")};
        // The root, slot 0, owns a single include in slot 5.
        INCLUDES.setIncludes(0, includedLayouts, new int[]{5}, new int[]{R.layout.nsr});
        includedLayouts = new String[]{StringStore.get("tract_include_dialog_group_voice_1550312694ex"),
                StringStore.get("tract_include_dialog_group_voice_1896620506ex"),
                StringStore.get("tract_include_dialog_group_voice_2115320209ex")};
        // Slot 1 owns the includes in slots 2, 3 and 4, in the same order as the names and
        // layouts; the three arrays must stay aligned.
        INCLUDES.setIncludes(1, includedLayouts, new int[]{2, 3, 4}, new int[]{R.layout.nss, R.layout.nst, R.layout.nsq});
        // The constructor casts slots 6 and 9 to TextView, 7 to ImageView and 8 to Group, so an
        // id's slot fixes its view type.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.iil, 6);
        VIEW_INDEXES.put(R.id.kz9, 7);
        VIEW_INDEXES.put(R.id.ks1, 8);
        VIEW_INDEXES.put(R.id.tvConfirm, 9);
    }

    public VoiceGroupDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree under root once and fills the ten slots the private
        // constructor consumes.
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_INDEXES));
    }

    private VoiceGroupDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots go to the base in the order its constructor declares: 1, 8, 5, 7, 2, 3, 4, 9, 6.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (Group) bindings[8], (ImageBaseBinding5) bindings[5], (ImageView) bindings[7], (ProgressBaseBinding) bindings[2], (SummaryBindingBase) bindings[3], (TextBaseBinding6) bindings[4], (TextView) bindings[9], (TextView) bindings[6]);
        // These copies read through layoutEggGroupSummary, layoutEggGroupTitle and
        // layoutEggGroupDesc before any null check below, so those includes must be non-null once
        // the base constructor returns.
        this.progressBar = this.layoutEggGroupSummary.progressBar;
        this.iconImage = this.eggImage;
        this.countText = this.layoutEggGroupTitle.textView;
        this.hintText = this.layoutEggGroupDesc.textView;
        this.groupView = this.contentGroup;
        // mapBindings found this view and the root by their tags; both tags are reset to null now
        // that the views sit in fields.
        this.eggDialogLayout.setTag(null);
        // setContainedBinding routes each include's rebind requests through this binding; an
        // include left null by mapping is skipped.
        if (this.layoutEggGroupName != null) {
            setContainedBinding(this.layoutEggGroupName);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.layoutEggGroupSummary != null) {
            setContainedBinding(this.layoutEggGroupSummary);
        }

        if (this.layoutEggGroupDesc != null) {
            setContainedBinding(this.layoutEggGroupDesc);
        }

        if (this.layoutEggGroupTitle != null) {
            setContainedBinding(this.layoutEggGroupTitle);
        }

        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        // Runs last because it touches every include field and requests a rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the mask before the includes run means a change reported during the loop sets a
        // fresh bit for the next pass.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // Uses the same include order as hasPendingBindings, invalidateAll and setLifecycleOwner.
        executeBindingsOn(this.layoutEggGroupSummary);
        executeBindingsOn(this.layoutEggGroupDesc);
        executeBindingsOn(this.layoutEggGroupTitle);
        executeBindingsOn(this.layoutEggGroupName);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first, under the lock; the includes are asked only when the mask
        // is zero, stopping at the first one with work.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.layoutEggGroupSummary.hasPendingBindings()) {
            return true;
        } else if (this.layoutEggGroupDesc.hasPendingBindings()) {
            return true;
        } else if (this.layoutEggGroupTitle.hasPendingBindings()) {
            return true;
        } else if (this.layoutEggGroupName.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // bit 16 is the invalidate-all flag, above the four included-binding bits
        synchronized(this) {
            this.dirtyFlags = 16L;
        }

        // Each include is invalidated too, so the next pass redoes all four. requestRebind then
        // schedules that pass instead of running it here.
        this.layoutEggGroupSummary.invalidateAll();
        this.layoutEggGroupDesc.invalidateAll();
        this.layoutEggGroupTitle.invalidateAll();
        this.layoutEggGroupName.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base first, then to each include in turn.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutEggGroupSummary.setLifecycleOwner(lifecycleOwner);
        this.layoutEggGroupDesc.setLifecycleOwner(lifecycleOwner);
        this.layoutEggGroupTitle.setLifecycleOwner(lifecycleOwner);
        this.layoutEggGroupName.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 2, the ImageBaseBinding5 include: fieldId 0 sets bit 4 and returns true.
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

    /**
     * Local field 1, the ProgressBaseBinding include: sets bit 2.
     */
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

    /**
     * Local field 0, the SummaryBindingBase include: sets bit 1.
     */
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
