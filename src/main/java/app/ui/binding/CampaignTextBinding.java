/*
 * Shows the rank message of the campaign command held in a CampaignRewardDialog in a text view.
 * The text refreshes when the dialog variable is replaced or the command LiveData emits. setInfo
 * and onFieldChange record dirty bits under the object lock. executeBindings takes and clears
 * them, re-registers the LiveData in slot 0 and writes the text through TextViewBindingAdapter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.dialog4.CampaignRewardDialog;
import app.livedata.SafeLiveData;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CommonCampaignDialogCmd;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CampaignTextBinding extends AbstractCampaignTextBinding {

    /**
     * Bit 1 means the command LiveData changed, bit 2 means info was replaced and bit 4 comes from
     * invalidateAll.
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
        // Non-zero for any of the three bits; for example, invalidateAll leaves 4, and 4 & 7 = 4.
        long changedBits = dirtyFlags & 7L;
        String rankMsg = null;
        if (changedBits != 0L) {
            SafeLiveData<CommonCampaignDialogCmd> commandState;
            if (info != null) {
                commandState = info.campaignCmd;
            } else {
                commandState = null;
            }
            // Switches the slot 0 observer to the current dialog's LiveData, or clears it when
            // info is null.
            updateLiveDataRegistration(0, commandState);

            CommonCampaignDialogCmd cmd = commandState != null ? commandState.getValue() : null;
            if (cmd != null) {
                rankMsg = cmd.getRankMsg();
            }
        }
        if (changedBits != 0L) {
            // rankMsg stays null when info, its LiveData or the LiveData's value is null, so null
            // is passed to setText.
            TextViewBindingAdapter.setText(this.campaignTextView, rankMsg);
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
        // Only slot 0 is observed, and only fieldId 0 sets bit 1; any other id returns false.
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

    public CampaignTextBinding(Object bindingComponent, View root, TextView campaignTextView) {
        super(bindingComponent, root, campaignTextView);
    }
}
