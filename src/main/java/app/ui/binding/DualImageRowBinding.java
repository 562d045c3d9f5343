/*
 * Base binding for a layout with left and right images and an included item row binding, declaring
 * two observable local fields. Subclasses implement bindItem and bindReward, and the itemData and
 * rewardData fields hold the values they bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import reward.RewardInfo;
import app.follow2.BindingItem;

public abstract class DualImageRowBinding extends ViewDataBinding {

    public final ImageView leftIcon;

    public abstract void bindItem(BindingItem itemData);
    public BindingItem itemData;

    public final ImageView rightIcon;

    public final ItemRowBinding rowBinding;

    public abstract void bindReward (RewardInfo rewardData);
    public RewardInfo rewardData;

    public DualImageRowBinding(Object bindingComponent, View root, ImageView leftI, ImageView rightI, ItemRowBinding bindingData) {

        super(bindingComponent, root, 2);

        this.leftIcon = leftI;
        this.rightIcon = rightI;
        this.rowBinding = bindingData;
    }
}
