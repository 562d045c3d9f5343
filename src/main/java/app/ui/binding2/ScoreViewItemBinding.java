package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.live.view.PKScoreProgressView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Score view binding that accepts a PKScoreProgressView under variable id 20.
 */
public final class ScoreViewItemBinding extends ScoreViewBaseBinding {
    public long dirtyFlags1;

    @Override
    public final void executeBindings() {
        // Clears pending bits under the instance lock.
        synchronized (this) {
            dirtyFlags1 = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero bits mean a rebind is still pending.
            if (dirtyFlags1 == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks bit 0x2 pending before gf schedules the rebind.
            this.dirtyFlags1 = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 20 is handled; a value of another type there fails the cast.
        if (20 == variableId) {
            setScoreView((PKScoreProgressView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ScoreViewItemBinding(final Object bindingComponent, final View root, final View scoreProgress) {
        super(bindingComponent, root, scoreProgress);
    }

    public ScoreViewItemBinding(View view, DataBindingComponent component) {
        // The child is cast only to View, as in id 322.
        this(component, view, (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.contentView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final void setScoreView(PKScoreProgressView scoreView) {}

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
