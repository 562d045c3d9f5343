/*
 * Abstract data-binding base for the reward-claim dialog layout. It holds a RecyclerView, one
 * included SVGA-item binding and a SignRewardDialog reward field whose setter a subclass
 * implements, and inflate builds the concrete binding from R.layout.dialog_reward_claim with no
 * parent.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.SignRewardDialog;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class RewardClaimBaseBinding extends ViewDataBinding {
    public static final int BINDING_VERSION;
    public SignRewardDialog reward;
    public final RecyclerView recyclerView;
    public final SvgaItemBinding includeItem;

    static {
        BINDING_VERSION = 0;
    }

    public RewardClaimBaseBinding(Object bindingComponent, View root, RecyclerView recyclerView,
            SvgaItemBinding includeItem) {
        // One observed local field, for the single include.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.includeItem = includeItem;
        // Reading svgaView dereferences includeItem, so a null include fails here.
        SVGAImageView svgaView = includeItem.svgaView;
    }

    public abstract void setReward(SignRewardDialog reward);

    public static RewardClaimBaseBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.dialog_reward_claim, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
