/*
 * Declares the abstract binding for a claim-rewards layout. It keeps the root content view, three
 * included child bindings (header, footer, item list) and several views. It also copies the header
 * icon, the footer icon and the RecyclerView out of those children into their own fields.
 * Subclasses implement setRewardState and setUserInfo to feed a ClaimRewardsDialog and a
 * RoomTimerViewModel into the children.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.live.dialogs.ClaimRewardsDialog;
import lat.RoomTimerViewModel;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class ClaimRewardsBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView avatarImage;
    public final SVGAImageView animationView;
    public final View contentView;
    public final ImageView iconImage;
    public final ImageView logoImage;
    public final ImageItemBinding3 footerBinding;
    public final ImageRowBinding headerBinding;
    public final RecyclerBinding itemsBinding;
    public final ImageView closeButton;
    public final RecyclerView rewardList;

    /**
     * ClaimRewardsBinding.setRewardState stores this before requesting a rebind, and its
     * executeBindings reads it.
     */
    public ClaimRewardsDialog data;

    public RoomTimerViewModel model;

    public ClaimRewardsBaseBinding(Object obj, View view,
                                   View contentView,
                                   ImageRowBinding headerBinding,
                                   ImageItemBinding3 footerBinding,
                                   ImageView avatarImage,
                                   SVGAImageView animationView,
                                   RecyclerBinding itemsBinding,
                                   ImageView closeButton) {
        // The 0x3 passed to ViewDataBinding is the count of observable local fields, one per
        // included child binding.
        super(obj, view, 0x3);
        this.contentView = contentView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.avatarImage = avatarImage;
        this.animationView = animationView;
        this.itemsBinding = itemsBinding;
        this.closeButton = closeButton;
        // These reads dereference the three child bindings, so the constructor requires
        // headerBinding, footerBinding and itemsBinding to be non-null.
        this.logoImage = headerBinding.iconView;
        this.iconImage = footerBinding.iconView;
        this.rewardList = itemsBinding.list;
    }

    public abstract void setRewardState(ClaimRewardsDialog RewardState);

    public abstract void setUserInfo(RoomTimerViewModel UserInfo);

    public static final int includeIndex = 0x0;

    public static ClaimRewardsBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default binding component.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n8g, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
