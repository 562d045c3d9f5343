/*
 * Binds a reward row from two inputs: a CampaignReward model (variable id 10) and a
 * CampaignRewardBinder status (variable id 1). They feed an ImageView, an icon badge, and an
 * included reward-row binding. Setters store the value, set a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits under the lock, updates only the views whose
 * inputs changed, and finally runs the include's own bindings. The include receives the status
 * through bindItem and the model through bindReward.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.content.res.AppCompatResources;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CampaignReward;
import app.dordario.CampaignRewardBinder;

public final class CampaignRewardItemBinding extends ImageBaseBinding8 {

    /**
     * Four view slots: 0 root, 1 image, 2 icon badge, 3 included reward row. No id map is passed,
     * so every view is found through its tag.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);

    static {
        String[] layouts = new String[1];
        // include tag: the last two characters are moved to the front
        String head = "tract_include_item_weekly_star_reward_1958578496ex".substring(0, 48);
        // The string is split at index 48, and substring(48, 50) supplies the two characters
        // placed in front.
        layouts[0] = "tract_include_item_weekly_star_reward_1958578496ex".substring(48, 50).concat(head);
        INCLUDES.setIncludes(0, layouts, new int[]{3}, new int[]{R.layout.opk});
    }

    /**
     * Bits: 1 include field change, 2 model, 4 status, 8 full invalidation. The value -1 marks all
     * bits dirty until the constructor's invalidateAll sets it to 8.
     */
    public long mDirtyFlags = -1L;
    public final ImageView iconBadge;

    public CampaignRewardItemBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(root, component, androidx.databinding.ViewDataBinding.mapBindings(component, root, 4, INCLUDES, null));
    }

    private CampaignRewardItemBinding(View root, androidx.databinding.DataBindingComponent component, Object[] views) {
        super(component, root, (ImageView) views[1], (RewardRowBaseBinding) views[3]);
        ((ImageView) imageView).setTag(null);
        androidx.databinding.ViewDataBinding include = (RewardRowBaseBinding) this.boundItem;
        if (include != null) {
            setContainedBinding(include);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        iconBadge = (ImageView) views[2];
        iconBadge.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the only bit matched by all three masks in executeBindings, so a full
            // invalidation rewrites every view.
            mDirtyFlags = 8L;
        }

        ((RewardRowBaseBinding) boundItem).invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (((RewardRowBaseBinding) boundItem).hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included reward row, is observed.
        if (localFieldId != 0) {
            return false;
        }
        RewardRowBaseBinding include = (RewardRowBaseBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((RewardRowBaseBinding) boundItem).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 stores the model directly and id 1 goes through setStatus. Any other id returns
        // false, telling the caller the variable is not handled here.
        if (10 == variableId) {
            dataHolder = (CampaignReward) variable;

            synchronized (this) {
                mDirtyFlags |= 2L;
            }

            notifyPropertyChanged(10);
            requestRebind();
        } else if (1 == variableId) {
            setStatus((CampaignRewardBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the status, sets bit 4 and notifies observers of property 1 before asking for a
     * rebind. No view changes until executeBindings runs.
     */
    public final void setStatus(CampaignRewardBinder status) {
        this.boundValue = status;

        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means bits set by a setter during this pass stay
            // in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CampaignReward model = (CampaignReward) this.dataHolder;
        CampaignRewardBinder status = (CampaignRewardBinder) this.boundValue;
        Drawable backgroundDrawable;
        String modelDescribeUrl;
        String statusTitle;
        int statusIconRes;

        // 0xe covers bits 2, 4 and 8. After setStatus alone the flags are 4, so this block runs
        // and 0xc also matches, computing the title and background. The model URL is re-read here
        // as well, so the badge below still uses the current model.
        if ((dirtyFlags & 0xeL) != 0L) {
            modelDescribeUrl = model != null ? model.getImg() : null;
            // A null status gives icon resource 0.
            statusIconRes = status != null ? status.iconRes : 0;
            long statusChanged = dirtyFlags & 0xcL;
            if (statusChanged != 0L) {
                if (status != null) {
                    statusTitle = status.title;
                } else {
                    statusTitle = null;
                }
                int statusTitleNull;
                // A null title, including a null status, selects drawable gtr; a non-null title
                // selects gne.
                if (statusTitle == null) {
                    statusTitleNull = 1;
                } else {
                    statusTitleNull = 0;
                }
                if (statusChanged != 0L) {
                    dirtyFlags |= statusTitleNull != 0 ? 32L : 16L;
                }
                backgroundDrawable = statusTitleNull != 0
                        ? AppCompatResources.getDrawable(((ImageView) imageView).getContext(), R.drawable.gtr)
                        : AppCompatResources.getDrawable(((ImageView) imageView).getContext(), R.drawable.gne);
            } else {
                backgroundDrawable = null;
                statusTitle = null;
            }
        } else {
            backgroundDrawable = null;
            modelDescribeUrl = null;
            statusTitle = null;
            statusIconRes = 0;
        }
        // 0xc covers status or full invalidation. It sets the background, loads the status title
        // into the image, and hands the status to the include.
        if ((0xcL & dirtyFlags) != 0L) {
            ((ImageView) imageView).setBackground(backgroundDrawable);
            ImageBindingAdapter.loadImage((ImageView) imageView, statusTitle, null);
            ((RewardRowBaseBinding) boundItem).bindItem(status);
        }
        // 0xa covers model or full invalidation. With flags 4 from setStatus alone this block is
        // skipped, so bindReward is not called again.
        if ((0xaL & dirtyFlags) != 0L) {
            ((RewardRowBaseBinding) boundItem).bindReward(model);
        }
        // The badge gets the model image URL plus the status icon resource; these are null and 0
        // when model or status is null.
        if ((dirtyFlags & 0xeL) != 0L) {
            ImageBindingAdapter.loadImage(iconBadge, modelDescribeUrl, statusIconRes);
        }
        // The include's bindings run on every pass. With bit 1 alone, none of the three masks
        // match, so this is the only work done.
        executeBindingsOn(((RewardRowBaseBinding) boundItem));
    }
}
