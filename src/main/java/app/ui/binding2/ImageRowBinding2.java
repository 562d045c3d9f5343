package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.live.action2.StringState;
import app.tabs.ContributionRankingFragment;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Image binding whose variables are a ContributionRankingFragment and a StringState. Both setters
 * are empty.
 */
public final class ImageRowBinding2 extends ImageBaseBinding4 {
    /**
     * Zero until gO sets 0x4.
     */
    public long mDirtyFlags;

    public ImageRowBinding2(Object bindingComponent, View root, ImageView thumbnail) {
        super(bindingComponent, root, thumbnail);
    }

    public ImageRowBinding2(View view, DataBindingComponent component) {
        this(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, replacing any other bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Dirty means any bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears flags. No value reaches iconView.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 is cast to ContributionRankingFragment and id 34 to StringState. Other ids return
        // false.
        if (4 == variableId) {
            bindItem((ContributionRankingFragment) variable);
        }
        else if (34 == variableId) {
            bindDetail((StringState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int id1, Object other, int id2) {
        // No observed fields, so no change is reported.
        return false;
    }

    @Override
    public final void bindItem(ContributionRankingFragment detail) {}

    @Override
    public final void bindDetail(StringState data) {}
}
