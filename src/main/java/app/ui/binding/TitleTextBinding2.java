package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

import jalsazo.camvideo.live.R;

/**
 * Binds a single TextView, taken from slot 0 of the one-slot array that dR returns. The dirty
 * state is one flag: 0 means clean, and any non-zero value means dirty.
 */
public final class TitleTextBinding2 extends LabelBaseBinding
{
    /**
     * Starts at -1 so bw reports dirty even before gO runs in the constructor.
     */
    public long dirtyFlags = -1L;
    
    public TitleTextBinding2(final View view, final cc dataBindingComponent) {
        super(dataBindingComponent, view, (TextView)dR(dataBindingComponent, view, 1, (iN_2.aA_2)null, (android.util.SparseIntArray)null)[0]);
        ((TextView)super.textView).setTag((Object)null);
        // Registers this binding on the root view under R.id.kap. This must happen before gO so
        // the binding is reachable from the view.
        view.setTag(R.id.kap, (Object)this);
        // Marks the binding dirty and then calls gf. It comes last, after the fields and tags are
        // set.
        this.gO();
    }
    
    @Override
    public final void b2() {
        // Clears under the same lock that bw and gO use, so a concurrent gO is never half-seen.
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
        // gf is called outside the lock, after the flag is set.
        this.gf();
    }
    
    @Override
    public final boolean jc(final int n, final int n2, final Object o) {
        // No observable fields, so no change notification ever marks this binding dirty.
        return false;
    }
    
    @Override
    public final boolean iD(final int n, final Object o) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
