package app.moment.binding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps no variables: gO sets bit 1 and the next pass only clears it.
 */
public final class TabBinding extends TabLayoutBinding {
    public long dirtyFlags;

    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        gf();
    }

    @Override
    public final boolean iD(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean jc(int i, int i2, Object obj) {
        return false;
    }

    public TabBinding(Object obj, View view, TabLayout tabLayout) {
        super(obj, view, tabLayout);
    }
}
