/*
 * Binds a sign-in reward to one image view by passing the reward's big image and the adapter's
 * icon resource id to ImageBindingAdapter.loadImage. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and reloads the image if any bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ImageBindingAdapter;
import jalsazo.camvideo.live.lib_commons.model.signin.SignInReward;
import app.signin.SignInRewardAdapter;

public final class RewardImageBinding extends SignInRewardBinding {

    public long dirtyFlags;

    public RewardImageBinding(Object bindingComponent, View root, ImageView iconView) {
        super(bindingComponent, root, iconView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // A setter that runs after this point sets a fresh bit and schedules another pass, so its
        // change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignInReward signInReward = this.signInReward;
        SignInRewardAdapter rewardItem = this.rewardItem;
        int iconResId = 0;
        String signInRewardBigImg = null;
        // Mask 7 covers bit 1 (signInReward), bit 2 (rewardItem) and bit 4 (invalidateAll). For
        // example, after only setSignInReward the flags are 1 and 1 & 7 = 1; with no reward item
        // set, loadImage gets iconResId 0.
        if ((dirtyFlags & 7) != 0) {
            if (signInReward != null) {
                signInRewardBigImg = signInReward.getBigImg();
            }
            if (rewardItem != null) {
                iconResId = rewardItem.iconResId;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            ImageBindingAdapter.loadImage(this.iconView, signInRewardBigImg, iconResId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 goes to setSignInReward and id 1 to setRewardItem. Any other id returns false.
        if (10 == variableId) {
            setSignInReward((SignInReward) variable);
        } else if (1 != variableId) {
            variableSet = false;
        } else {
            setRewardItem((SignInRewardAdapter) variable);
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final void setRewardItem(SignInRewardAdapter rewardItem) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.rewardItem = rewardItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setSignInReward(SignInReward signInReward) {
        this.signInReward = signInReward;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
