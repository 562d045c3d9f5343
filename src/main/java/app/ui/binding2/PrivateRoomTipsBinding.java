/*
 * Concrete binding for a tips panel built from a FrameLayout (slot 0), a ConstraintLayout (slot 1)
 * holding two included bindings, and two TextViews found by id. The public constructor maps seven
 * slots, hands them to TipsPanelBaseBinding, links the includes and tags the root. The static
 * block supplies the include tags and ids that mapping uses. dirtyFlags uses bit 1 for roomBinding
 * (local field 0), bit 2 for tipsBinding (field 1) and 4 for a full invalidation. The update
 * methods forward to both includes.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PrivateRoomTipsBinding extends TipsPanelBaseBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override // androidx.databinding.iN_2
    public final void executeBindings() {
        // Cleared under the lock before the children run, so a change arriving during their
        // execution sets a fresh bit and is not lost.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.tipsBinding);
        executeBindingsOn(this.roomBinding);
    }

    @Override // androidx.databinding.iN_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.tipsBinding.hasPendingBindings()) {
            return true;
        }
        return this.roomBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.iN_2
    public final void invalidateAll() {
        synchronized (this) {
            // 4 sits above the two per-include bits 1 and 2.
            this.dirtyFlags = 4L;
        }
        this.tipsBinding.invalidateAll();
        this.roomBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.iN_2
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.iN_2
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Field 1 (tipsBinding) sets bit 2 inline when fieldId is 0, and field 0 (roomBinding)
        // goes through onRoomChanged. Any other field or fieldId falls through to false.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                TextBindingBaseF tipsBinding = (TextBindingBaseF) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
            }
        } else {
            ImageBaseBinding6 roomBinding = (ImageBaseBinding6) obj;
            return onRoomChanged(fieldId);
        }
        return false;
    }

    @Override // androidx.databinding.iN_2
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tipsBinding.setLifecycleOwner(lifecycleOwner);
        this.roomBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 1 for a whole-object change of roomBinding and returns true so the library
     * schedules a rebind; other field ids are ignored.
     */
    public final boolean onRoomChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public PrivateRoomTipsBinding(Object bindingComponent, View view, ImageBaseBinding6 roomBinding, ConstraintLayout rootLayout, FrameLayout panelLayout, TextView titleText, TextView subtitleText, TextBindingBaseF tipsBinding) {
        super(bindingComponent, view, roomBinding, rootLayout, panelLayout, titleText, subtitleText, tipsBinding);
    }

    public PrivateRoomTipsBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, PrivateRoomTipsBinding.INCLUDES, PrivateRoomTipsBinding.VIEW_IDS));
    }

    private PrivateRoomTipsBinding(DataBindingComponent component, View view, Object[] boundViews) {
        // Slot 3 is roomBinding, slot 2 tipsBinding, slot 1 the ConstraintLayout, slot 0 the
        // FrameLayout, and slots 5 and 6 the TextViews found by id.
        this(component, view, (ImageBaseBinding6) boundViews[3], (ConstraintLayout) boundViews[1], (FrameLayout) boundViews[0], (TextView) boundViews[5], (TextView) boundViews[6], (TextBindingBaseF) boundViews[2]);
        // -1 until invalidateAll below sets 4.
        this.dirtyFlags = -1L;
        ViewDataBinding includedImage = this.roomBinding;
        if(includedImage != null) {
          setContainedBinding(includedImage);
        }
        this.panelLayout.setTag(null);
        this.rootLayout.setTag(null);
        ViewDataBinding includedText = this.tipsBinding;
        if(includedText != null) {
          setContainedBinding(includedText);
        }
        // Lets the library return this object when asked for the binding of the root view.
        view.setTag(R.id.dataBinding, this);
        // Runs after both includes are linked, so their rebind requests are routed through this
        // container.
        this.invalidateAll();
    }

    static {
        // the stored layout names have their last two characters moved to the front here
        int suffix = 56 - 2;
        // suffix is 54 and 54 % 56 stays 54, so the name is characters 54 and 55 followed by
        // characters 0 to 53.
        int prefixLen = suffix % 56;
        String firstName = "tract_include_layout_private_room_tips_panel_646415599ex".substring(prefixLen, 56) + ("tract_include_layout_private_room_tips_panel_646415599ex".substring(0, prefixLen));
        int suffix2 = 57 - 2;
        // Same rotation for the 57-character string: 55 % 57 is 55.
        int prefixLen2 = suffix2 % 57;
        String secondName = "tract_include_layout_private_room_tips_panel_2056494124ex".substring(prefixLen2, 57) + ("tract_include_layout_private_room_tips_panel_2056494124ex".substring(0, prefixLen2));
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 (rootLayout) holds two includes: the first tag fills slot 2 from
        // R.layout.otq, the second fills slot 3 from R.layout.ott.
        INCLUDES.setIncludes(1, new String[]{firstName, secondName}, new int[]{2, 3}, new int[]{R.layout.otq, R.layout.ott});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iih, 4);
        // R.id.i_d and R.id.iif map to slots 5 and 6, which the constructor reads as titleText and
        // subtitleText.
        VIEW_IDS.put(R.id.i_d, 5);
        VIEW_IDS.put(R.id.iif, 6);
    }
}
