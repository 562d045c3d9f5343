/*
 * Loads the background image of the campaign command held in a CampaignRewardDialog into an image
 * view. It reloads whenever the dialog variable is replaced or the command LiveData emits. setInfo
 * and onFieldChange set dirty bits under the object lock. executeBindings takes and clears those
 * bits, re-registers the LiveData in slot 0 and calls ImageBindingAdapter.loadImage.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.dialog4.CampaignRewardDialog;
import app.livedata.SafeLiveData;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CommonCampaignDialogCmd;

public final class CampaignImageBinding extends AbstractCampaignImageBinding {

    /**
     * Bit 1 means the command LiveData changed, bit 2 means info was replaced and bit 4 comes from
     * invalidateAll; it starts at 0.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CampaignRewardDialog info = this.info;
        // Any of the three bits triggers a reload; for example, setInfo leaves 2, and 2 & 7 = 2.
        long changedBits = dirtyFlags & 7L;
        String backgroundImg;
        if (changedBits != 0L) {
            SafeLiveData<CommonCampaignDialogCmd> commandState;
            if (info != null) {
                commandState = info.campaignCmd;
            } else {
                commandState = null;
            }
            // Slot 0 now observes the current dialog's LiveData, or nothing when info is null, so
            // a replaced dialog no longer drives this view.
            updateLiveDataRegistration(0, commandState);

            // A null info, a null LiveData or an empty LiveData all pass null to loadImage.
            CommonCampaignDialogCmd cmd = commandState != null ? commandState.getValue() : null;
            if (cmd != null) {
                backgroundImg = cmd.getBackgroundImg();
            } else {
                backgroundImg = null;
            }
        } else {
            backgroundImg = null;
        }
        if (changedBits != 0L) {
            app.ui.binding.ImageBindingAdapter.loadImage(this.campaignImageView, backgroundImg, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is observed; fieldId 0 is the whole-value change a LiveData reports, and it
        // sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        SafeLiveData commandState = (SafeLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (4 == variableId) {
            setInfo((CampaignRewardDialog) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setInfo(CampaignRewardDialog info) {
        this.info = info;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    public CampaignImageBinding(Object bindingComponent, View root, ImageView campaignImageView) {
        super(bindingComponent, root, campaignImageView);
    }
}
