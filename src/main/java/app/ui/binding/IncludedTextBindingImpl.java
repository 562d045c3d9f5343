package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

/**
 * Single-TextView binding that can serve as the IncludedLayoutBinding2 include.
 */
public final class IncludedTextBindingImpl extends IncludedLayoutBinding2 {
    /**
     * Starts at -1 so all bits read as set.
     */
    public long dirtyFlags = -1L;

    public IncludedTextBindingImpl(View root, androidx.databinding.cc bindingComponent) {
        // Looks up a single slot, which is the TextView root.
        this(root, bindingComponent, ViewDataBinding.dR(bindingComponent, root, 1, null, null));
    }

    // the views are looked up before the base constructor runs
    private IncludedTextBindingImpl(View root, androidx.databinding.cc bindingComponent, Object[] bindings) {
        // Gets 0 as the second argument, because nothing is observed.
        super(root, 0, bindingComponent);
        ((TextView) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.kap.
        root.setTag(R.id.kap, this);
        // Sets the single dirty bit to 1.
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
            // Replaces the flags with 1.
            this.dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public boolean jc(int index, int subIndex, Object object) {
        // Always false.
        return false;
    }

}
