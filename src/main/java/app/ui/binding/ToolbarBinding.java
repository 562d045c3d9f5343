/*
 * Variable-free binding over BaseLinearTextBinding, which receives a LinearLayout and two
 * TextViews already mapped by the caller. A static id table assigns two view ids to slots 1 and 2;
 * each instance tracks only a dirty flag raised by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class ToolbarBinding extends BaseLinearTextBinding
{
    /**
     * Filled once at class load; slot 0 has no id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because the constructor never invalidates.
     */
    public long dirtyFlags;
    
    static {
        sViewsWithIds.put(R.id.ihl, 1);
        sViewsWithIds.put(R.id.ih4, 2);
    }
    
    public ToolbarBinding(final Object o, final View view, final LinearLayout linearLayout, final TextView textView, final TextView textView2) {
        super(o, view, linearLayout, textView, textView2);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
