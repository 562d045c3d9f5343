/*
 * Concrete binding for a video record-and-upload screen built from six included layouts and seven
 * views found by id. The static block records which parent slot holds each include and which slot
 * each view lands in. The constructor maps the inflated tree into sixteen slots, passes them to
 * the base in its parameter order, clears inflation tags, adopts the six child bindings and
 * schedules a full rebind. One mDirtyFlags bitmask ties the rest together: onFieldChange sets one
 * bit per local field, invalidateAll sets the full-rebind bit, and executeBindings clears the mask
 * and runs all six children in a fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

import androidx.databinding.ViewDataBinding;

import strings.StringCodec;

public final class VideoRecordUploadBinding extends VideoRecordUploadBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root FrameLayout, holds one include whose binding goes to slot 5 and becomes
        // headerBinding.
        sIncludes.setIncludes(0
            , new String[] {StringCodec.decode("tract_include_fragment_tab_video_record_upload_1686102630ex")}
            , new int[] {5}
            , new int[] {R.layout.o8u});
        // Slot 1, the ConstraintLayout passed as rootLayout, holds two includes that land in slots
        // 3 and 4, which become previewBinding and uploadBinding.
        sIncludes.setIncludes(1
            , new String[] {StringCodec.decode("tract_include_fragment_tab_video_record_upload_1759611935ex"),
                    StringCodec.decode("tract_include_fragment_tab_video_record_upload_1019687027ex")}
            , new int[] {3, 4}
            , new int[] {R.layout.o80, R.layout.o8q});
        // Slot 2, a ConstraintLayout whose tag is cleared in the constructor, holds three includes
        // in slots 6, 7 and 8, which become statusBinding, optionsBinding and controlBinding.
        sIncludes.setIncludes(2
            , new String[] {StringCodec.decode("tract_include_fragment_tab_video_record_upload_1119205607ex"),
                    StringCodec.decode("tract_include_fragment_tab_video_record_upload_2039003729ex"),
                    StringCodec.decode("tract_include_fragment_tab_video_record_upload_1400833251ex")}
            , new int[] {6, 7, 8}
            , new int[] {R.layout.o8r, R.layout.o81, R.layout.o8w});
        // Views found by id fill slots 9 to 15. With parents in 0 to 2 and includes in 3 to 8,
        // that makes sixteen slots, matching the array size used for mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ies, 9);
        sViewsWithIds.put(R.id.ijb, 10);
        sViewsWithIds.put(R.id.iq2, 11);
        sViewsWithIds.put(R.id.h6l, 12);
        sViewsWithIds.put(R.id.ijg, 13);
        sViewsWithIds.put(R.id.i36, 14);
        sViewsWithIds.put(R.id.i4z, 15);
    }

    public VideoRecordUploadBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns sixteen slots, so any slot index of 16 or more registered above
        // would fall outside the array.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private VideoRecordUploadBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are not passed in index order: slot 12 becomes avatarView, slot 0 becomes
        // containerLayout and slot 14 becomes subtitleView. This argument order must keep matching
        // the base constructor's parameter list.
        super(bindingComponent, root
                , (ImageView) bindings[12]
                , (ConstraintLayout) bindings[1]
                , (CallControlsBinding) bindings[5]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (TextItemBinding15) bindings[4]
                , (TextFieldBindingBase3) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextStatusBinding) bindings[8]
                , (TextFieldBinding5) bindings[6]
                , (TitleTextBinding10) bindings[7]
                , (ScrollView) bindings[11]
                );
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Clears the mapping tags of rootLayout and containerLayout, the parents from slots 1 and
        // 0, interleaved with the child registrations.
        this.rootLayout.setTag(null);
        // Each included binding is registered as a child of this one so it is tied to this
        // binding's rebinds.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.containerLayout.setTag(null);
        if (this.uploadBinding != null) {
            setContainedBinding(this.uploadBinding);
        }
        if (this.previewBinding != null) {
            setContainedBinding(this.previewBinding);
        }
        if (this.controlBinding != null) {
            setContainedBinding(this.controlBinding);
        }
        if (this.statusBinding != null) {
            setContainedBinding(this.statusBinding);
        }
        if (this.optionsBinding != null) {
            setContainedBinding(this.optionsBinding);
        }
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x20 belong to the six local fields, so 0x40 is the first free bit.
                // Assigning instead of OR-ing drops pending field bits, which the full rebind
                // covers anyway.
                mDirtyFlags = 0x40L;
        }
        previewBinding.invalidateAll();
        uploadBinding.invalidateAll();
        headerBinding.invalidateAll();
        statusBinding.invalidateAll();
        optionsBinding.invalidateAll();
        controlBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in the same order executeBindings runs them, and the search stops at
        // the first one with work pending.
        if (previewBinding.hasPendingBindings()) {
            return true;
        }
        if (uploadBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (optionsBinding.hasPendingBindings()) {
            return true;
        }
        if (controlBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and value without storing it, always returning true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before running the children means a change reported during their execution
            // sets a new bit that survives this pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(previewBinding);
        executeBindingsOn(uploadBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(statusBinding);
        executeBindingsOn(optionsBinding);
        executeBindingsOn(controlBinding);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields map to bits as follows: 0 upload 0x1, 1 options 0x2, 2 preview 0x4, 3
        // control 0x8, 4 header 0x10, and 5 is handled inline with 0x20. Only fieldId 0 marks
        // anything dirty; for example onFieldChange(3, obj, 0) sets 0x8 and returns true, while
        // onFieldChange(3, obj, 7) returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUploadBinding(fieldId);
            case 1 :
                return onChangeOptionsBinding(fieldId);
            case 2 :
                return onChangePreviewBinding(fieldId);
            case 3 :
                return onChangeControlBinding(fieldId);
            case 4 :
                return onChangeHeaderBinding(fieldId);
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Each onChange helper follows the same pattern: under the lock it ORs its own bit into
     * mDirtyFlags for fieldId 0 and returns true, and it leaves the flags alone otherwise.
     */
    public final boolean onChangeUploadBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOptionsBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreviewBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeControlBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is pushed to every child after the base, so all six follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.previewBinding.setLifecycleOwner(lifecycleOwner);
        this.uploadBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.statusBinding.setLifecycleOwner(lifecycleOwner);
        this.optionsBinding.setLifecycleOwner(lifecycleOwner);
        this.controlBinding.setLifecycleOwner(lifecycleOwner);
    }

    // one bit per included binding; the highest bit marks a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
