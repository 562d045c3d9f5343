/*
 * Binds the gift guide layout over a 2-slot view map with no id-mapped views. Slot 0 is the
 * FrameLayout root, and slot 1 is the included GiftBaseBinding, whose views AbstractGuideBinding
 * exposes as icon, title and message. setGuide stores a ZenleVexDialog and sets bit 2.
 * executeBindings passes the guide to the include through setGift when bit 2 or the full-refresh
 * bit 4 is set, and it always runs the include afterwards.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import app.zenlevex.ZenleVexDialog;
import jalsazo.camvideo.live.R;

public final class ZenleVexBinding extends AbstractGuideBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public long mDirtyFlags = -1L;

    static {
        // There are two slots, and slot 0 holds one include placed in slot 1.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        INCLUDES.setIncludes(0, new String[]{"tract_include_dialog_room_send_gift_guide_1777220047ex".substring(52, 54).concat("tract_include_dialog_room_send_gift_guide_1777220047ex".substring(0, 52))}, new int[]{1}, new int[]{R.layout.nus});
    }

    public ZenleVexBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The id table is null, so only the root and the include are mapped into slots.
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, null));
    }

    private ZenleVexBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent reads the icon, title and message views from this include right away.
        super(bindingComponent, view, (GiftBaseBinding) bindings[1]);
        // Once the include is a child, its rebind requests are routed through this binding.
        if (this.mIncludeIcon != null) {
            setContainedBinding(this.mIncludeIcon);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported from this binding first, then from the include.
        if (this.mIncludeIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies the mask 6, so the next pass re-sends the stored guide, or
            // null if none was set.
            this.mDirtyFlags = 4L;
        }
        this.mIncludeIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int i) {
        switch (index) {
            case 0:
                return onChangeIncludeIcon((GiftBaseBinding) obj, i);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeIcon(GiftBaseBinding giftBaseBinding, int i) {
        // Only property id 0, the change of all properties, sets bit 1; any other id returns
        // false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mIncludeIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        // Variable id 4 is cast to ZenleVexDialog; any other id is refused.
        if (4 != index) {
            return false;
        }
        setGuide((ZenleVexDialog) variable);
        return true;
    }

    @Override
    public final void setGuide(ZenleVexDialog item) {
        this.mGuide = item;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Observers are notified first, and the rebind is then scheduled rather than run at once.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ZenleVexDialog zenleVexDialog;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ZenleVexDialog zenleVexDialog2 = this.mGuide;
        // Example: invalidateAll leaves the flags at 4, and 4 & 6 = 4, so setGift runs. An
        // include-only change leaves 1, and 1 & 6 = 0, so it does not.
        if ((dirtyFlags & 6) != 0) {
            zenleVexDialog = zenleVexDialog2;
        } else {
            zenleVexDialog = null;
        }
        if ((dirtyFlags & 6) != 0) {
            this.mIncludeIcon.setGift(zenleVexDialog);
        }
        // The include runs on every pass, so its own pending changes apply even when setGift was
        // skipped.
        executeBindingsOn(this.mIncludeIcon);
    }
}
