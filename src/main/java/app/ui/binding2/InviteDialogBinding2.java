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

    public static final androidx.databinding.iN_2.aA_2 INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeRoot.bw()) {
            return true;
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        mIncludeRoot.gO();
        gf();
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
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
    public final void lA(androidx.lifecycle.nY lifecycleOwner) {
        super.lA(lifecycleOwner);
        mIncludeRoot.lA(lifecycleOwner);
    }

    @Override
    public final boolean iD(int variableId, Object object) {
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
        super.gf();
    }

    @Override
    public final void b2() {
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
        mIncludeRoot.d1();
    }

    static {
        INCLUDES = new androidx.databinding.iN_2.aA_2(3);
        androidx.databinding.iN_2.aA_2 bindingmap = INCLUDES;
        String[] layouts = new String[1];
        // move the last two characters of the tag to its front
        int split = 50 - 2 % 50;
        String head = "tract_include_dialog_super_win_invite_1367922339ex".substring(0, split);
        layouts[0] = "tract_include_dialog_super_win_invite_1367922339ex".substring(split, 50).concat(head);
        // Entry 0 places the include at view index 1 with the layout R.layout.nvj.
        bindingmap.g(0, new int[]{0x1}, new int[]{R.layout.nvj}, layouts);
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.hse, 0x2);
    }

    public InviteDialogBinding2(Object obj, View view, SuperWinInviteBaseBinding superwininvitebasebinding, FrameLayout framelayout) {
        super(obj, view, superwininvitebasebinding, framelayout);
    }
}
