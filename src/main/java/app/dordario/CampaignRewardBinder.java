/*
 * Binds a campaign reward row to a fixed layout. The binder itself and the reward item are given
 * to the data-binding layout under two separate variable ids, so the layout can read title and
 * iconRes alongside the reward.
 */
package app.dordario;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CampaignReward;

import app.base3.ItemBinder;
import androidx.databinding.ViewDataBinding;

public final class CampaignRewardBinder extends ItemBinder {
    public final String title;
    public final int iconRes;

    public CampaignRewardBinder() {
        // Title stays null here; the icon is still set by the delegated constructor.
        this(null);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.l8c;
    }

    @Override
    public final void bind(Object item, ViewDataBinding binding) {
        CampaignReward reward = (CampaignReward) item;
        binding.setVariable(1, this);
        binding.setVariable(10, reward);
    }

    public CampaignRewardBinder(String title) {
        super(null);
        this.title = title;
        this.iconRes = R.mipmap.lq7;
    }
}
