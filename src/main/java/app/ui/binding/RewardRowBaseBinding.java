/*
 * Base binding for a campaign reward row that holds the current CampaignReward and declares
 * bindItem and bindReward for subclasses. Unlike the other bases, it takes the local field count
 * as a constructor parameter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CampaignReward;
import app.dordario.CampaignRewardBinder;

public abstract class RewardRowBaseBinding extends ViewDataBinding {

    public abstract void bindItem (CampaignRewardBinder reward);
    public abstract void bindReward (CampaignReward it);

    public CampaignReward campaignReward;

    public RewardRowBaseBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
