/*
 * Binds a layout whose slot 0 is a ScrollView and slot 1 a ConstraintLayout that holds six
 * included layouts, plus views found by id, and hands them to the VideoPlayerBinding constructor.
 * The binding holds no variables. Its state is the dirtyFlags bit set: bits 0x1 to 0x20 record
 * changes on the six observed includes, and 0x40 asks for a full rebind. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each forward to all six includes. Those
 * includes must therefore be non-null by the end of the constructor, which itself ends by calling
 * invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityAvatarBinding extends VideoPlayerBinding {

    /**
     * Describes 13 binding slots, the same count passed to mapBindings; only the view in slot 1
     * declares includes.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedElements = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);

    static {
        // Each include tag is obtained through StringResolver. The position of each tag must match
        // the slot and layout arrays passed below.
        String[] includeTags = {StringResolver.INSTANCE.resolve("tract_include_activity_good_avatar_case_1286677929ex"),
                StringResolver.INSTANCE.resolve("tract_include_activity_good_avatar_case_763193714ex"),
                StringResolver.INSTANCE.resolve("tract_include_activity_good_avatar_case_732258357ex"),
                StringResolver.INSTANCE.resolve("tract_include_activity_good_avatar_case_502971348ex"),
                StringResolver.INSTANCE.resolve("tract_include_activity_good_avatar_case_1769136523ex"),
                StringResolver.INSTANCE.resolve("tract_include_activity_good_avatar_case_1591306339ex")};
        // The ConstraintLayout in slot 1 holds six includes: tag k goes to slot 2 + k and is
        // inflated from the layout at the same position, so the fourth tag fills slot 5 from
        // R.layout.nal.
        includedElements.setIncludes(
                1,
                includeTags,
                new int[]{2, 3, 4, 5, 6, 7},
                new int[]{R.layout.nae, R.layout.naj, R.layout.nai, R.layout.nal, R.layout.nak, R.layout.naf}
        );
    }

    /**
     * Views found by id rather than by binding tag land in slots 8 to 12 of the array that
     * mapBindings returns.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.isz, 8);
        viewIdMap.put(R.id.h42, 9);
        viewIdMap.put(R.id.irn, 10);
        viewIdMap.put(R.id.h9r, 11);
        viewIdMap.put(R.id.hmj, 12);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x40.
     */
    public long dirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the view tree once and returns the 13-slot array that
     * the private constructor unpacks.
     */
    public ActivityAvatarBinding(View view, androidx.databinding.DataBindingComponent auditScene) {
        this(view, auditScene, androidx.databinding.ViewDataBinding.mapBindings(auditScene, view, 13, includedElements, viewIdMap));
    }

    /**
     * Slots are passed in the parent's parameter order, not slot order: the six includes come from
     * slots 2 to 7 and the views from slots 8, 10, 11 and 12. A slot whose type changes in the
     * layout fails here with ClassCastException.
     */
    private ActivityAvatarBinding(View view, androidx.databinding.DataBindingComponent auditScene, Object[] bindingElements) {
        super(auditScene, view, (AbstractIncludedBinding) bindingElements[2], (AbstractExtraBinding) bindingElements[7], (AbstractImageLabelBinding) bindingElements[3], (AbstractThumbBinding) bindingElements[4],
                (ImageView) bindingElements[11], (ProgressBar) bindingElements[12], (AbstractTextLabelBinding) bindingElements[6], (TextView) bindingElements[8], (VideoView) bindingElements[10], (AbstractSpacerBinding) bindingElements[5]);
        // setContainedBinding runs only for includes stored as non-null, and it registers each one
        // with this binding as its container.
        if (this.titleLayout != null) {
            setContainedBinding(this.titleLayout);
        }
        if (this.controlsLayout != null) {
            setContainedBinding(this.controlsLayout);
        }
        if (this.bottomLayout != null) {
            setContainedBinding(this.bottomLayout);
        }
        if (this.coverLayout != null) {
            setContainedBinding(this.coverLayout);
        }
        // Slots 0 and 1 are not kept as fields; their binding tags are cleared once mapBindings
        // has used them to find the views.
        final ScrollView binding0 =
                (ScrollView) bindingElements[0];
        binding0.setTag(null);
        final ConstraintLayout binding1 =
                (ConstraintLayout) bindingElements[1];
        binding1.setTag(null);
        if (this.errorLayout != null) {
            setContainedBinding(this.errorLayout);
        }
        if (this.overlayLayout != null) {
            setContainedBinding(this.overlayLayout);
        }
        // Stores this binding on the root view under R.id.dataBinding, so a later lookup on that
        // view returns this instance.
        view.setTag(R.id.dataBinding, this);
        // Must come last, because it touches all six includes and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are reset under the lock before the includes run, so a change reported while
        // they execute sets a fresh bit instead of being wiped.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Only the includes are executed; nothing is set on this binding's own views.
        executeBindingsOn(this.titleLayout);
        executeBindingsOn(this.bottomLayout);
        executeBindingsOn(this.coverLayout);
        executeBindingsOn(this.overlayLayout);
        executeBindingsOn(this.errorLayout);
        executeBindingsOn(this.controlsLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each include in turn, and returns at the
        // first one that still has work. The include checks run outside the lock.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        if (this.bottomLayout.hasPendingBindings()) {
            return true;
        }
        if (this.coverLayout.hasPendingBindings()) {
            return true;
        }
        if (this.overlayLayout.hasPendingBindings()) {
            return true;
        }
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        if (this.controlsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 sits above the six per-include change bits. After this call the value is
            // exactly 0x40, whatever was set before.
            this.dirtyFlags = 0x40L;
        }
        this.titleLayout.invalidateAll();
        this.bottomLayout.invalidateAll();
        this.coverLayout.invalidateAll();
        this.overlayLayout.invalidateAll();
        this.errorLayout.invalidateAll();
        this.controlsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        // The layout declares no variables: the value is ignored and true is returned for every
        // id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object localStatus, int field) {
        // Maps each observed local field to one dirty bit, and only field id 0 counts: index 0
        // sets 0x1, 1 sets 0x2, 2 sets 0x4, 3 sets 0x8, 4 sets 0x10 and 5 sets 0x20. Example: from
        // 0x40 after invalidateAll, a field-0 change on index 3 gives 0x48 and returns true, which
        // requests a rebind. Any other index or field id returns false.
        switch (index) {
            case 0 : {
                // The cast throws ClassCastException if the object reported for this index is not
                // an AbstractThumbBinding; the routed helper looks only at the field id.
                AbstractThumbBinding thumbBinding = (AbstractThumbBinding) localStatus;
                return onChangeErrorLayout(field);
            }
            case 1 : {
                AbstractExtraBinding extraBinding = (AbstractExtraBinding) localStatus;
                return onChangeBottomLayout(field);
            }
            case 2 : {
                AbstractIncludedBinding includedBinding = (AbstractIncludedBinding) localStatus;
                return onChangeControlsLayout(field);
            }
            case 3 : {
                AbstractImageLabelBinding imageLabelBinding = (AbstractImageLabelBinding) localStatus;
                return onChangeOverlayLayout(field);
            }
            case 4 : {
                AbstractTextLabelBinding textLabelBinding = (AbstractTextLabelBinding) localStatus;
                return onChangeCoverLayout(field);
            }
            case 5 : {
                AbstractSpacerBinding spacerBinding = (AbstractSpacerBinding) localStatus;
                if (field == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1 under the lock for field id 0 only; the four helpers below do the same for 0x2,
     * 0x4, 0x8 and 0x10.
     */
    public final boolean onChangeErrorLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeControlsLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOverlayLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCoverLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class records the owner first, then each of the six includes receives the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
        this.bottomLayout.setLifecycleOwner(lifecycleOwner);
        this.coverLayout.setLifecycleOwner(lifecycleOwner);
        this.overlayLayout.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
        this.controlsLayout.setLifecycleOwner(lifecycleOwner);
    }
}
