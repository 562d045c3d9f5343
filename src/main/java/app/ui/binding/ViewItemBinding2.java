package app.ui.binding;

import android.view.View;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

import app.blockdialog.ItemHost;
import jalsazo.camvideo.live.R;

/**
 * Item binding that binds only its root view and ignores the item.
 */
public final class ViewItemBinding2 extends ListItemBinding2 {

    public final View mboundView0;

    /**
     * Starts as all bits set until the constructor's gO call replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * dR is given 1 as the slot count, so the bindings array holds only the root.
     */
    public ViewItemBinding2(View root, cc bindingComponent) {
        this(root, bindingComponent, iN_2.dR(bindingComponent, root, 1, null, null));
    }

    private ViewItemBinding2(View root, cc bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.mboundView0 = (View) bindings[0];
        // Clears the root's tag before this binding is attached under R.id.kap.
        this.mboundView0.setTag(null);
        root.setTag(R.id.kap, this);
        // Must run last, after the fields are assigned, because gO calls gf.
        gO();
    }

    @Override
    public final void setItem(ItemHost.GiftSendDialog Item) {

    }

    /**
     * Sets only the 0x2 bit.
     */
    @Override
    public final void gO() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        gf();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Accepts id 4 only; the cast throws if the value has another type.
     */
    @Override
    public final boolean iD(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            ItemHost.GiftSendDialog item = (ItemHost.GiftSendDialog) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
