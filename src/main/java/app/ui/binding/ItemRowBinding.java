/*
 * Base binding holding one view that declares bindItem and bindReward for subclasses and tells the
 * superclass there is one observable local field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import reward.RewardInfo;
import app.follow2.BindingItem;

public abstract class ItemRowBinding extends ViewDataBinding {

    public abstract void bindItem(BindingItem state);
    public abstract void bindReward (RewardInfo rewardData);
    public final View boundView;

    public ItemRowBinding(Object bindingComponent, View root, View vw) {

        super(bindingComponent, root, 1);

        this.boundView = vw;
    }
}
