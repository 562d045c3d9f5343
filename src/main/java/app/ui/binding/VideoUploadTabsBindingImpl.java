/*
 * Binding for a ConstraintLayout root that holds three included layouts and two ImageViews found
 * by id. The public constructor runs mapBindings once over six slots, and the private one hands
 * the results to CallControlsBinding and then marks the three includes as contained. Invalidation,
 * execution, pending checks and the lifecycle owner all pass through to the three includes, while
 * onFieldChange records each include's own change in a separate bit of dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class VideoUploadTabsBindingImpl extends CallControlsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 to 3 are the includes, and 4 and 5 are the id-tagged
        // ImageViews.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three arrays line up by position: the first tag goes to slot 1 with R.layout.o8v,
        // the second to slot 2 with o8y and the third to slot 3 with o8x.
        sIncludes.setIncludes(
                0,
                new String[]
                        {
                                ResourceLookup.StringLookup.lookup("tract_include_fragment_tab_video_record_upload_172799583ex"),
                                ResourceLookup.StringLookup.lookup("tract_include_fragment_tab_video_record_upload_1776572356ex"),
                                ResourceLookup.StringLookup.lookup("tract_include_fragment_tab_video_record_upload_157017819ex")
                        },
                new int[]{1, 2, 3},
                new int[]{R.layout.o8v, R.layout.o8y, R.layout.o8x}
        );

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kut, 4);
        sViewsWithIds.put(R.id.kur, 5);
    }

    public long dirtyFlags = -1;

    public VideoUploadTabsBindingImpl(
            View root, androidx.databinding.DataBindingComponent bindingComponent
    ) {
        this(
                root,
                bindingComponent,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root, 6,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    // the views are looked up once and handed to the base constructor
    private VideoUploadTabsBindingImpl(
            View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings
    ) {
        // Arguments follow the base constructor's order, not slot order: slots 1, 3, 4, 2, 5 and 0
        // in turn.
        super(
                bindingComponent,
                root,
                (SurfaceViewBinding) bindings[1],
                (ChronometerBinding) bindings[3],
                (ImageView) bindings[4],
                (ImageAvatarBindingBase) bindings[2],
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[0]
        );
        // The null checks cover only these calls; invalidateAll below dereferences all three
        // sections, so each include must resolve to a binding.
        if (this.surfaceSection != null) {
            setContainedBinding(this.surfaceSection);
        }
        if (this.imageSection != null) {
            setContainedBinding(this.imageSection);
        }
        if (this.controlsSection != null) {
            setContainedBinding(this.controlsSection);
        }
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(surfaceSection);
        executeBindingsOn(controlsSection);
        executeBindingsOn(imageSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (surfaceSection.hasPendingBindings()) {
            return true;
        }
        if (controlsSection.hasPendingBindings()) {
            return true;
        }
        if (imageSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 marks a full invalidation; this assignment also drops any include bits 0x1,
            // 0x2 or 0x4 already set.
            this.dirtyFlags = 8;
        }
        surfaceSection.invalidateAll();
        controlsSection.invalidateAll();
        imageSection.invalidateAll();
        requestRebind();
    }

    // each include marks its own dirty bit
    @Override
    public boolean onFieldChange(int index, java.lang.Object object, int subIndex) {
        // Field index 0 is the ImageAvatarBindingBase include, 1 is the ChronometerBinding and 2
        // is the SurfaceViewBinding; only subIndex 0 marks a bit. For example, index 1 with
        // subIndex 0 ORs 0x2 into dirtyFlags and returns true.
        switch (index) {
            case 0: {
                ImageAvatarBindingBase panel = (ImageAvatarBindingBase) object;
                return onPrimaryChanged(subIndex);
            }
            case 1: {
                ChronometerBinding chronometer = (ChronometerBinding) object;
                return onSecondaryChanged(subIndex);
            }
            case 2: {
                SurfaceViewBinding surface = (SurfaceViewBinding) object;
                if (subIndex == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1 for a whole-object change of the ImageAvatarBindingBase include and returns
     * false for any other subIndex.
     */
    public boolean onPrimaryChanged(int subIndex) {
        switch (subIndex) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same as onPrimaryChanged, but for the ChronometerBinding include and bit 0x2.
     */
    public boolean onSecondaryChanged(int subIndex) {
        switch (subIndex) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so it observes on this binding's lifecycle.
        surfaceSection.setLifecycleOwner(lifecycleOwner);
        controlsSection.setLifecycleOwner(lifecycleOwner);
        imageSection.setLifecycleOwner(lifecycleOwner);
    }

}
