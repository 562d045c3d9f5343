package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.live.dialogs.SuperWinInviteDialog;

import jalsazo.camvideo.live.R;

/**
 * Binding for the invite dialog layout, with one included child binding that receives the dialog
 * item.
 */
public final class InviteDialogBinding2 extends AbstractFrameBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        mIncludeRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        SuperWinInviteBaseBinding includeRoot = (SuperWinInviteBaseBinding) object;
        if (fieldId == 0x0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variable = true;
        if (0x4 == variableId) {
            setItem((SuperWinInviteDialog) object);
        } else {
            variable = false;
        }
        return variable;
    }

    @Override
    public final void setItem(SuperWinInviteDialog Item) {
        mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0x4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        SuperWinInviteDialog item = mItem;
        // Mask 0x6 combines the item bit 0x2 with the full-rebind bit 0x4, so a reset also
        // re-sends the item.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            mIncludeRoot.setInviteInfo(item);
        }
        // The child executes its own pending bindings after receiving the item.
        executeBindingsOn(mIncludeRoot);
    }

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        androidx.databinding.ViewDataBinding.IncludedLayouts bindingmap = INCLUDES;
        String[] layouts = new String[1];
        // move the last two characters of the tag to its front
        int split = 50 - 2 % 50;
        String head = "tract_include_dialog_super_win_invite_1367922339ex".substring(0, split);
        layouts[0] = "tract_include_dialog_super_win_invite_1367922339ex".substring(split, 50).concat(head);
        // Entry 0 places the include at view index 1 with the layout R.layout.nvj.
        bindingmap.setIncludes(0, layouts, new int[]{0x1}, new int[]{R.layout.nvj});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.hse, 0x2);
    }

    public InviteDialogBinding2(Object obj, View view, SuperWinInviteBaseBinding superwininvitebasebinding, FrameLayout framelayout) {
        super(obj, view, superwininvitebasebinding, framelayout);
    }
}
