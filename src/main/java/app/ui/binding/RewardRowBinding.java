/*
 * Concrete item row binding that maps its one view and keeps only dirty flags; bindItem and
 * bindReward ignore their arguments, and executeBindings binds nothing. Bit 0x1 marks a change
 * reported through local field 0, and invalidateAll, called from the constructor, sets 0x4.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import reward.RewardInfo;
import app.follow2.BindingItem;
import jalsazo.camvideo.live.R;

/**
 * Reward row binding whose item and reward setters do nothing.
 */
public final class RewardRowBinding extends ItemRowBinding {

    @Override
    public void bindItem(BindingItem itemData) {}

    @Override
    public void bindReward(RewardInfo rewardData) {}

    /**
     * All bits are set until the constructor's invalidateAll overwrites them with 0x4.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public RewardRowBinding(View root, DataBindingComponent bindingComponent) {

        // mapBindings over one slot yields the layout's views, and slot 0 becomes boundView.
        super(bindingComponent, root, (View) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        this.boundView.setTag(null);

        // Stores this binding on the root under R.id.dataBinding for later lookup.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int listenerTag) {
        switch (localFieldId) {
            case 0 : {
                RewardInfo item = (RewardInfo) observable;
                // Only listener tag 0 sets bit 0x1 and returns true; other tags leave the flags
                // unchanged.
                if (listenerTag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }

            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Ids 10 and 1 report success once the cast passes, a value of another type throws
            // ClassCastException, and every other id returns false.
            case 10 : {
                RewardInfo rewardData = (RewardInfo) variable;
                return true;
            }
            case 1 : {
                BindingItem itemData = (BindingItem) variable;
                return true;
            }
        }
        return false;
    }
}
