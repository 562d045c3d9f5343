/*
 * Binds a RewardInfo and a BindingItem to a row with a rounded left image, a right icon that
 * switches between two resources and carries a click handler, and an included ItemRowBinding.
 * Setters and field-change callbacks OR bits into mDirtyFlags. executeBindings snapshots them,
 * derives the image URL, placeholder, click handler and icon from both objects, applies only the
 * parts whose masks match, forwards both objects to the row binding, and then runs the row's own
 * bindings. hasPendingBindings, invalidateAll and setLifecycleOwner also forward to the row
 * binding, so the two behave as one unit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.binding.ViewBindingAdapter;
import app.binding.ViewClickHandler;
import app.follow2.BindingItem;
import app.follow2.FollowClickHandler;
import jalsazo.camvideo.live.R;
import reward.RewardInfo;

public final class VibeWallBindingImpl extends DualImageRowBinding {

    /**
     * Sized 4 to match the four slots mapBindings fills: the root, two icons and the include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    /**
     * Bits: 1 means the reward was replaced or reported property 0; 2 means the row binding
     * changed; 4 means the item was replaced; 8 means the reward reported property 7; 16 means a
     * full rebind. It holds -1 until the constructor's invalidateAll sets 16.
     */
    public long mDirtyFlags = -1L;

    static {
        // The include name is built by taking the constant's characters from index 39 onward and
        // placing them before its first 39 characters.
        String[] layouts = new String[1];
        String s = "tract_include_item_vibe_wall_2113624315ex".substring(0, 39);
        layouts[0] = "tract_include_item_vibe_wall_2113624315ex".substring(39, 41).concat(s);
        // Declares that the include inside root slot 0 fills binding slot 3 from the given layout.
        sIncludes.setIncludes(0, layouts, new int[]{3}, new int[]{R.layout.op5});
    }

    public VibeWallBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, sIncludes, null));
    }

    private VibeWallBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slots 1 and 2 are the left and right ImageViews,
        // and slot 3 is the included row binding.
        super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2], (ItemRowBinding) bindings[3]);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ViewDataBinding included = this.rowBinding;
        if (included != null) {
            // Marks this binding as the row binding's container, so rebind requests from the row
            // are routed through this binding.
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 16 so the first pass applies every view update.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is pending only in the row binding also counts, because executeBindings ends
        // by running the row's bindings.
        if (this.rowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        int placeholder;
        long dirtyFlags;
        int selectedIconRes;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RewardInfo rewardInfo = this.rewardData;
        BindingItem bindingItem = this.itemData;
        String imageUrl = null;
        ViewClickHandler viewClickHandler = null;
        // Mask 29 is 16|8|4|1 and gates the right icon resource; 21 is 16|4|1 and gates the URL,
        // placeholder and click handler. For example, if the reward reports property 7, only bit 8
        // is set: 8 & 29 = 8 passes but 8 & 21 = 0, so only the right icon resource is recomputed
        // and applied.
        if ((dirtyFlags & 29) != 0) {
            if ((dirtyFlags & 21) != 0) {
                imageUrl = rewardInfo != null ? rewardInfo.imageUrl : null;
                if (bindingItem != null) {
                    // The click handler wraps the current reward and is built only when an item is
                    // present; otherwise the right icon receives a null handler.
                    FollowClickHandler followClickHandler = new FollowClickHandler(rewardInfo);
                    viewClickHandler = new ViewClickHandler(followClickHandler);
                    placeholder = bindingItem.placeholderIcon;
                } else {
                    placeholder = 0;
                }
            } else {
                placeholder = 0;
            }
            // A missing reward counts as not followed, and a missing item makes the resource id 0.
            boolean selected = rewardInfo != null ? rewardInfo.followed : false;
            if (bindingItem != null) {
                selectedIconRes = selected ? R.mipmap.mnr : R.mipmap.mnq;
            } else {
                selectedIconRes = 0;
            }
        } else {
            selectedIconRes = 0;
            placeholder = 0;
        }
        if ((dirtyFlags & 21) != 0) {
            // Runs only under mask 21, so a change that sets only bit 8 leaves the left image and
            // the click handler as they were.
            ViewBindingAdapter.loadRoundImage(this.leftIcon, imageUrl, 12.0f, placeholder);
            ViewBindingAdapter.setOnClickHandler(this.rightIcon, viewClickHandler);
        }
        if ((dirtyFlags & 29) != 0) {
            ViewBindingAdapter.setImageResource(this.rightIcon, selectedIconRes);
        }
        // The row binding gets narrower masks: 20 (16|4) pushes the item only when it was replaced
        // or everything is invalid, and 17 (16|1) does the same for the reward.
        if ((dirtyFlags & 20) != 0) {
            this.rowBinding.bindItem(bindingItem);
        }
        if ((dirtyFlags & 17) != 0) {
            this.rowBinding.bindReward(rewardInfo);
        }
        // Runs the row binding's pending work last, after it has received the new item and reward.
        executeBindingsOn(this.rowBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // Invalidating the row binding too keeps a full rebind from leaving the include stale.
        this.rowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 10 and 1 match the property ids that bindReward and bindItem notify.
        if (10 == i) {
            bindReward((RewardInfo) obj);
        } else if (1 == i) {
            bindItem((BindingItem) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the row binding shares this binding's lifecycle owner.
        this.rowBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // Local field 0 is the reward registered in bindReward. Field 1 is treated as the row
        // binding, and only its property 0 sets bit 2. No executeBindings mask tests bit 2, so
        // that bit only keeps hasPendingBindings true until the pass runs the row binding. Any
        // other field id returns false.
        if (i != 0) {
            boolean changed = false;
            if (i != 1) {
                return false;
            }
            ItemRowBinding itemRowBinding = (ItemRowBinding) obj;
            if (i1 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        RewardInfo rewardInfo = (RewardInfo) obj;
        return onChangeRewardData(i1);
    }

    /**
     * Returns true only for property ids 0 and 7, which set bits 1 and 8; every other id reports
     * no change.
     */
    public final boolean onChangeRewardData(int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 7:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void bindItem(BindingItem bindingItem) {
        // The item is replaced, not observed: only bit 4 is set and property 1 is notified.
        this.itemData = bindingItem;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void bindReward(RewardInfo rewardInfo) {
        // updateRegistration moves the observer from any previous reward to this one, so property
        // changes of the new object reach onFieldChange as field 0.
        updateRegistration(0, rewardInfo);
        this.rewardData = rewardInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
