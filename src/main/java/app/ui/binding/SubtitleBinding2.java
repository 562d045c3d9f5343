/*
 * Binds a layout whose root is itself a TextView, with no variables to observe. The root is mapped
 * inside the super call, since Java allows no statement before super, and becomes
 * TitleTextBindingBase.textView; the constructor then clears its tag, registers on the root and
 * schedules a first pass through invalidateAll.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class SubtitleBinding2 extends TitleTextBindingBase {

    /**
     * All bits set at creation; invalidateAll in the constructor narrows this to 0x1.
     */
    public long mDirtyFlags = -1L;

    public SubtitleBinding2(View view, DataBindingComponent component) {
        super(component, view, 
                (TextView) mapBindings(component, view, 1, null, null)[0]);
        textView.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the binding be found again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int switchCondition, Object value, int subCondition) {
        return false;
    }

    @Override
    public final boolean setVariable(int status, Object value) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
