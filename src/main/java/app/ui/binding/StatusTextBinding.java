package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

import jalsazo.camvideo.live.R;

/**
 * Single-TextView binding. The view comes from slot 0 of a one-slot array, and any non-zero
 * dirtyFlags means dirty.
 */
public final class StatusTextBinding extends TextViewBaseBinding
{
    /**
     * -1 keeps bw true until b2 clears it.
     */
    public long dirtyFlags = -1L;
    
    public StatusTextBinding(final View view, final cc dataBindingComponent) {
        super(dataBindingComponent, view, (TextView)dR(dataBindingComponent, view, 1, (iN_2.aA_2)null, (android.util.SparseIntArray)null)[0]);
        ((TextView)super.textView).setTag((Object)null);
        // Registers on the root under R.id.kap before the first gO.
        view.setTag(R.id.kap, (Object)this);
        // Sets the flag to 1 and calls gf after the tags are placed.
        this.gO();
    }
    
    @Override
    public final void b2() {
        synchronized (this) {
            // The lock is shared with bw and gO.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean bw() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void gO() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.gf();
    }
    
    @Override
    public final boolean jc(final int n, final int n2, final Object o) {
        // No observed fields, so this is always false.
        return false;
    }
    
    @Override
    public final boolean iD(final int n, final Object o) {
        // All variable ids are accepted and ignored.
        return true;
    }
}
