/*
 * Binds the tips panel layout over a 4-slot view map. The parent AbstractPanelBinding gets a
 * TextView, the container and one included body binding. setPanel stores a TipsDialog and sets bit
 * 2. executeBindings passes it to the body through setImage when bit 2 or the full-refresh bit 4
 * is set, and it always runs the body afterwards. Bit 1 marks a change in the body.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.zenlevex.TipsDialog;
import jalsazo.camvideo.live.R;

public final class ShowGuideBinding extends AbstractPanelBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // There are four slots, and slot 1 holds one include placed in slot 2.
        INCLUDES.setIncludes(1, new String[]{"tract_include_dialog_room_show_send_gift_guide_1366421356ex".substring(57, 59).concat("tract_include_dialog_room_show_send_gift_guide_1366421356ex".substring(0, 57))}, new int[]{2}, new int[]{R.layout.nut});
        sViewsWithIds = new SparseIntArray();
        // The view with this id goes to slot 3, the TextView passed to the parent.
        sViewsWithIds.put(R.id.ks9, 3);
    }

    public ShowGuideBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, sViewsWithIds));
    }

    private ShowGuideBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 is the TextView, slot 1 the ConstraintLayout container and slot 2 the body
        // include, in the order the parent constructor takes them.
        super(bindingComponent, view, (TextView) bindings[3], (ConstraintLayout) bindings[1], (ImageBaseBinding2) bindings[2]);
        this.container.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Once the body is a child, its rebind requests are routed through this binding.
        if (this.body != null) {
            setContainedBinding(this.body);
        }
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
        // With no own bits set, the answer comes from the body alone.
        return this.body.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone matches the mask 6, so the next pass re-sends the stored panel to the
            // body.
            this.mDirtyFlags = 4L;
        }
        this.body.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int i) {
        switch (index) {
            case 0:
                return onChangeBody((ImageBaseBinding2) obj, i);
            default:
                return false;
        }
    }

    private boolean onChangeBody(ImageBaseBinding2 imageBaseBinding2, int i) {
        // Only property id 0, the change of all properties, sets bit 1.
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
        this.body.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        // Variable id 4 is routed to setPanel; any other id returns false.
        if (4 != index) {
            return false;
        }
        setPanel((TipsDialog) variable);
        return true;
    }

    @Override
    public final void setPanel(TipsDialog item) {
        // The panel is kept in the parent's field so that executeBindings can read it later.
        this.panel = item;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        TipsDialog tipsDialog;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TipsDialog tipsDialog2 = this.panel;
        // Example: after only a body change, the flags are 1, and 1 & 6 = 0, so setImage is
        // skipped. After setPanel, the flags are 2, and 2 & 6 = 2, so it runs.
        if ((dirtyFlags & 6) != 0) {
            tipsDialog = tipsDialog2;
        } else {
            tipsDialog = null;
        }
        if ((dirtyFlags & 6) != 0) {
            // With only bit 4 set and no panel stored yet, the body receives null.
            this.body.setImage(tipsDialog);
        }
        // The body runs on every pass, so its own pending changes apply even when setImage was
        // skipped.
        executeBindingsOn(this.body);
    }
}
