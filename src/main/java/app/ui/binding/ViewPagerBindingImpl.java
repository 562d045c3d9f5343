package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jalsazo.camvideo.live.R;

/**
 * ViewPager2 binding; its root view is the pager itself.
 */
public final class ViewPagerBindingImpl extends ViewPagerBinding5 {
    /**
     * Starts at -1 so all bits read as set.
     */
    public long dirtyFlags = -1;

    public ViewPagerBindingImpl(View root, androidx.databinding.cc bindingComponent) {
        // Slot 0 of a one-slot lookup is cast to ViewPager2, because the root is the pager.
        super(
                bindingComponent, root, (ViewPager2) ViewDataBinding.dR(
                bindingComponent, root, 1, null, null
        )[0]
        );
        // Clears the pager's tag once it has been found.
        viewPager.setTag(null);
        // Ties this binding to the root view under R.id.kap.
        root.setTag(R.id.kap, this);
        // Marks the binding with bit 1 as its last constructor step.
        gO();
    }

    @Override
    public boolean iD(int variableId, Object value) {
        return true;
    }

    @Override
    public void b2() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void gO() {
        synchronized (this) {
            // Assigns 1 and overwrites any earlier bits.
            this.dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public boolean jc(int index, int subIndex, Object object) {
        // No observed fields, so always false.
        return false;
    }

}
