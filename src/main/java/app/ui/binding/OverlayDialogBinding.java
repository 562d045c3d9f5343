/*
 * Binds an overlay dialog whose four included sub-layouts sit directly under the root
 * ConstraintLayout in slot 0, plus four views found by id. The constructor maps nine slots, passes
 * them to ListItemBaseBinding2 and links each include as a contained binding. Execute,
 * pending-check, invalidate and lifecycle-owner calls are forwarded to all four includes. Dirty
 * bits: 1 for field 0 (TitleTextBinding7), 2 for field 1 (ImageBadgeBinding), 4 for field 2
 * (ThumbnailBinding2), 8 for field 3 (CaptionBinding4) and 16 for a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class OverlayDialogBinding extends ListItemBaseBinding2 {
    /**
     * Nine slots, matching the count given to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 16.
     */
    public long mDirtyFlags = -1L;

    static {
        // Four include tags come from TextDecoder; their order pairs them with slots 1 to 4 and
        // the layout ids in setIncludes.
        String[] layouts = {TextDecoder.INSTANCE.decode("tract_include_dialog_overlay_537323145ex"),
                TextDecoder.INSTANCE.decode("tract_include_dialog_overlay_1579262230ex"),
                TextDecoder.INSTANCE.decode("tract_include_dialog_overlay_859517931ex"),
                TextDecoder.INSTANCE.decode("tract_include_dialog_overlay_1790171502ex")};
        // Parent slot 0 puts the includes directly under the root; layouts[0] with R.layout.nrk
        // fills slot 1, and so on, up to layouts[3] with R.layout.nrf in slot 4.
        sIncludes.setIncludes(0, layouts, new int[]{1, 2, 3, 4},
                new int[]{R.layout.nrk, R.layout.nre, R.layout.nrl, R.layout.nrf});
        sViewsWithIds = new SparseIntArray();
        // The views with these ids fill slots 5 to 8.
        sViewsWithIds.put(R.id.h87, 5);
        sViewsWithIds.put(R.id.id0, 6);
        sViewsWithIds.put(R.id.idy, 7);
        sViewsWithIds.put(R.id.i3w, 8);
    }

    public OverlayDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped from the layout once, so they can be handed to the base class.
    private OverlayDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // Argument order mixes slots: 1, 2, 5, 8, 3, 4. Each include cast must match what
        // setIncludes places in that slot.
        super(bindingComponent, view, (ImageBadgeBinding) views[1], (ThumbnailBinding2) views[2], (View) views[5],
                (TextView) views[8], (CaptionBinding4) views[3], (TitleTextBinding7) views[4]);
        TextView textView = (TextView) views[6];
        TextView textView2 = (TextView) views[7];
        // Each non-null include is linked as contained so its rebind requests route through this
        // binding.
        androidx.databinding.ViewDataBinding header = this.headerInclude;
        if (header != null) {
            setContainedBinding(header);
        }
        androidx.databinding.ViewDataBinding icon = this.iconInclude;
        if (icon != null) {
            setContainedBinding(icon);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        androidx.databinding.ViewDataBinding body = this.bodyInclude;
        if (body != null) {
            setContainedBinding(body);
        }
        androidx.databinding.ViewDataBinding footer = this.footerInclude;
        if (footer != null) {
            setContainedBinding(footer);
        }
        view.setTag(R.id.dataBinding, this);
        // Marks this binding and all four includes dirty for the first frame.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Own flags are cleared first, then the includes execute in this fixed order.
        executeBindingsOn(headerInclude);
        executeBindingsOn(iconInclude);
        executeBindingsOn(bodyInclude);
        executeBindingsOn(footerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Returns true at the first pending source, checked in the same order executeBindings
        // uses.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (iconInclude.hasPendingBindings()) {
            return true;
        }
        if (bodyInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is one bit above the change bits 1, 2, 4 and 8, so a full invalidation stays
            // distinct.
            mDirtyFlags = 16L;
        }
        headerInclude.invalidateAll();
        iconInclude.invalidateAll();
        bodyInclude.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int propertyId) {
        // Example: field 3 with property 0 sets bit 8 and returns true; field 3 with property 2
        // returns false; field 2 goes to onChangeBodyInclude; field 4 or higher returns false.
        if (fieldIndex != 0) {
            // Here changed starts true and is cleared only when the property id is not 0.
            boolean changed = true;
            if (fieldIndex != 1) {
                if (fieldIndex != 2) {
                    if (fieldIndex != 3) {
                        return false;
                    }
                    CaptionBinding4 binding = (CaptionBinding4) object;
                    if (propertyId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
                ThumbnailBinding2 binding = (ThumbnailBinding2) object;
                return onChangeBodyInclude(propertyId);
            }
            ImageBadgeBinding binding = (ImageBadgeBinding) object;
            return onChangeIconInclude(propertyId);
        }
        TitleTextBinding7 binding = (TitleTextBinding7) object;
        return onChangeHeaderInclude(propertyId);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // All four includes share this binding's lifecycle owner.
        super.setLifecycleOwner(owner);
        headerInclude.setLifecycleOwner(owner);
        iconInclude.setLifecycleOwner(owner);
        bodyInclude.setLifecycleOwner(owner);
        footerInclude.setLifecycleOwner(owner);
    }

    /**
     * Each onChange helper here follows one rule: property id 0 ORs in its bit (2, 4 or 1) and
     * returns true, and any other id returns false with the flags unchanged.
     */
    public final boolean onChangeIconInclude(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBodyInclude(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHeaderInclude(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
