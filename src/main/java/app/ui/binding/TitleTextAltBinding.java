package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

import jalsazo.camvideo.live.R;

/**
 * Same shape as TitleTextBinding2, but over CaptionBindingBase. The single TextView comes from
 * slot 0, and any non-zero dirtyFlags means dirty.
 */
public final class TitleTextAltBinding extends CaptionBindingBase
{
    /**
     * Starts at -1 so the binding counts as dirty from construction.
     */
    public long dirtyFlags = -1L;
    
    public TitleTextAltBinding(final View view, final cc dataBindingComponent) {
        super(dataBindingComponent, view, (TextView)dR(dataBindingComponent, view, 1, (iN_2.aA_2)null, (android.util.SparseIntArray)null)[0]);
        ((TextView)super.textView).setTag((Object)null);
        // Registers on the root under R.id.kap before gO.
        view.setTag(R.id.kap, (Object)this);
        // Marks dirty and then calls gf once setup is complete.
        this.gO();
    }
    
    @Override
    public final void b2() {
        // Locked with bw and gO so the flag changes atomically.
        synchronized (this) {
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
        // No observed fields, so this always returns false.
        return false;
    }
    
    @Override
    public final boolean iD(final int n, final Object o) {
        // Every variable id is accepted and ignored.
        return true;
    }
}
