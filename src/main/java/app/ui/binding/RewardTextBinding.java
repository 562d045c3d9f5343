/*
 * Shows a campaign reward's amount label in the one mapped text view. bindReward, also reached
 * through variable id 10, stores the reward, sets bit 0x1, notifies property 10 and schedules a
 * rebind, while invalidateAll sets bit 0x4. executeBindings copies and clears the flags under the
 * lock and writes the text only when bit 0x1 or 0x4 was set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CampaignReward;
import app.dordario.CampaignRewardBinder;

/**
 * Shows the label of a campaign reward in a text view.
 */
public final class RewardTextBinding extends RewardRowBaseBinding {

    public final TextView messageView;

    public long dirtyFlags = 0xffffffffffffffffL;

    public RewardTextBinding(View root, DataBindingComponent bindingComponent) {

        super(root, 0, bindingComponent);

        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        // Slot 0 of the mapped bindings is the text view; the superclass is given zero observable
        // local fields.
        this.messageView = (TextView) bindings[0];
        this.messageView.setTag(null);

        // Stores this binding on the root under R.id.dataBinding for later lookup.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void bindItem(CampaignRewardBinder binder) {
    }

    @Override
    public void bindReward(CampaignReward item) {

        this.campaignReward = item;

        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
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
        long dirtyFlags = 0;
        CampaignReward it = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Mask 0x5 covers the reward bit 0x1 and the invalidate bit 0x4. For example, flags of 0x4
        // after invalidateAll give 0x4, so the view is written even if no reward has been bound.
        long dirty = dirtyFlags & 0x5L;
        String text = null;
        if (dirty != 0) {
            it = this.campaignReward;
            if (it != null) {
                text = it.getAmountLabel();
            }
        }
        if (dirty != 0) {
            // With no reward set, text stays null and the adapter receives null, so the view shows
            // no label.
            TextViewBindingAdapter.setText(this.messageView, text);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int listenerTag) {
        switch (localFieldId) {

            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 10 : {
                bindReward((CampaignReward) variable);
                return true;
            }
            case 1 : {
                // Id 1 is cast to CampaignRewardBinder and handed to bindItem, which does nothing.
                bindItem((CampaignRewardBinder) variable);
                return true;
            }
        }
        return false;
    }
}
