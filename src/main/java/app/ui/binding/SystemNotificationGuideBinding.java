/*
 * Concrete binding for a notification guide dialog built on DialogContentBinding, with a root
 * FrameLayout, a content constraint layout that holds two child bindings, and a title text found
 * by id. It binds no variables itself. It registers the header and footer children, forwards
 * lifecycle owner, invalidation and pending checks to them, and runs their bindings on each pass,
 * footer first. dirtyFlags holds 0x4 for a full invalidate and 0x1 or 0x2 for local field changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class SystemNotificationGuideBinding extends DialogContentBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    static {
        // Six slots: 0 is the root frame, 1 is the content layout whose two includes land in slots
        // 2 and 3, and 4 and 5 are found by view id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1, new String[] {"tract_include_fragment_dialog_system_notification_guide_1949727042ex".substring(68 - 2 % 68, 68).concat("tract_include_fragment_dialog_system_notification_guide_1949727042ex".substring(0, 68 - 2 % 68)), "tract_include_fragment_dialog_system_notification_guide_1832677352ex".substring(68 - 2 % 68, 68).concat("tract_include_fragment_dialog_system_notification_guide_1832677352ex".substring(0, 68 - 2 % 68))}, new int[] {2, 3}, new int[] {R.layout.o27, R.layout.o2_});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.huq, 4);
        VIEW_IDS.put(R.id.jvl, 5);
    }

    public long dirtyFlags = -1L;

    public SystemNotificationGuideBinding(@NonNull View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, INCLUDES, VIEW_IDS));
    }

    private SystemNotificationGuideBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 5 becomes the title view, slot 3 the header binding and slot 2 the footer binding;
        // the base constructor then reads the subtitle view out of slot 3.
        super(bindingComponent, rootView, (TextView) bindings[5], (ConstraintLayout) bindings[1], (AbstractSubtitleBinding2) bindings[3], (AbstractHeaderBinding2) bindings[2]);
        this.contentLayout.setTag(null);
        // Each child is registered only if mapBindings filled its slot.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view in this layout is bound directly, so the flags are reset and then each child
        // runs.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding reports pending work when its own flags are set or when either child has
        // pending work.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x4 sits outside the two change bits, so a full invalidate stays distinct from a
                // field change.
                dirtyFlags = 0x4L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 sets 0x1 and field 1, the header child, sets 0x2, each only when fieldId is 0;
        // any other combination returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onStateChanged(fieldId);
            case 1 :
                return onHeaderChanged((AbstractSubtitleBinding2) object, fieldId);
        }
        return false;
    }

    public final boolean onStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(AbstractSubtitleBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their observers follow this dialog's lifecycle.
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
