package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.live.action2.StringState;
import app.tabs.ContributionRankingFragment;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * RecyclerView binding whose setters store nothing.
 */
public final class RecyclerRowBinding extends BaseListBinding {
    /**
     * Zero until gO sets 0x4.
     */
    public long mDirtyFlags;

    public RecyclerRowBinding(Object bindingComponent, View root, RecyclerView list) {
        super(bindingComponent, root, list);
    }

    public RecyclerRowBinding(View view, DataBindingComponent component) {
        this(component, view, (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears flags only, since no value is kept.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 4 and 34 are cast to their types. A mismatched type throws ClassCastException.
        if (4 == variableId) {
            setItem((ContributionRankingFragment) variable);
        }
        else if (34 == variableId) {
            setDetail((StringState) variable);
        } else {
            // Unknown ids return false.
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int id1, Object other, int id2) {
        // No observed fields.
        return false;
    }

    @Override
    public final void setItem(ContributionRankingFragment detail) {}

    @Override
    public final void setDetail(StringState data) {}
}
