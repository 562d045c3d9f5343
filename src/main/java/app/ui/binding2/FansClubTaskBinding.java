package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.live.model2.ClubUserTask;

import jalsazo.camvideo.live.R;

/**
 * Flags: 0x1 means header field 0 changed, 0x2 the item was set, and 0x4 a full rebind from gO.
 */
public final class FansClubTaskBinding extends ItemHeaderBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        String[] includesTexts = new String[1];
        // 51 - 2 % 51 is 51 - 2 = 49, because % binds tighter than -. 51 is the literal's length,
        // so both must change if the literal does.
        int splitIndex = 51 - 2 % 51;
        // the include tag is stored with its two leading characters moved to the end
        String head = "tract_include_item_fans_club_user_task_1740848760ex".substring(0, splitIndex);
        includesTexts[0] = "tract_include_item_fans_club_user_task_1740848760ex".substring(splitIndex, 51).concat(head);

        includes.setIncludes(0, includesTexts, new int[]{1}, new int[]{R.layout.og8});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ilu, 2);
    }

    public long dirtyFlags;

    public FansClubTaskBinding(Object bindingComponent, View root, AbstractStatusBinding header, TextView titleText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, header, titleText, rootLayout);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClubUserTask itemValue = item;
        // 0x6 is 0x2|0x4. The header gets the item only for a new item or a full rebind, not when
        // only the header itself changed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.header.setStatus(itemValue);
        }
        // Runs on every pass, outside any flag check.
        executeBindingsOn(this.header);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The full-rebind request is passed on to the header as well.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the header count as pending for this binding too.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header binding. Nothing else is observed.
                return onHeaderChange((AbstractStatusBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChange(AbstractStatusBinding object, int fieldId) {
        if (0 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            bindItem((ClubUserTask) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, after the superclass call.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void bindItem(ClubUserTask item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
