/*
 * Shows the pop title of the campaign command held in a CampaignRewardDialog in a title view,
 * falling back to a string resource when there is none. The title refreshes when the dialog is
 * replaced or the command LiveData emits. setInfo and onFieldChange record dirty bits under the
 * object lock. executeBindings takes and clears them, re-registers the LiveData in slot 0 and sets
 * the text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.dialog4.CampaignRewardDialog;
import app.livedata.SafeLiveData;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CommonCampaignDialogCmd;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleTextBinding8 extends AbstractTitleTextBinding {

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
        long changedBits = dirtyFlags & 7L;
        boolean popTitleMissing = false;
        String title = null;
        String popTitle;
        if (changedBits != 0L) {
            SafeLiveData<CommonCampaignDialogCmd> commandState;
            if (info != null) {
                commandState = info.campaignCmd;
            } else {
                commandState = null;
            }
            // Moves the slot 0 observer to the current dialog's LiveData, or drops it when info is
            // null.
            updateLiveDataRegistration(0, commandState);

            CommonCampaignDialogCmd cmd = commandState != null ? commandState.getValue() : null;
            if (cmd != null) {
                popTitle = cmd.getPopTitle();
            } else {
                popTitle = null;
            }
            // Only null counts as missing: an empty pop title is shown as empty, while a null
            // info, LiveData, value or title all select the fallback.
            if (popTitle == null) {
                popTitleMissing = true;
            }
            if (changedBits != 0L) {
                dirtyFlags |= popTitleMissing ? 16L : 8L;
            }
        } else {
            popTitle = null;
        }
        // The mask drops any bit above 4, so this equals changedBits.
        long titleBits = dirtyFlags & 7L;
        // popTitleMissing stays false when no bit is set, but the text is only written under this
        // same test.
        if (titleBits != 0L) {
            // Falls back to a string resource when the command has no pop title
            title = popTitleMissing ? this.titleView.getResources().getString(R.string.r66) : popTitle;
        }
        if (titleBits != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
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
        // Only slot 0 is observed; fieldId 0 marks the whole LiveData value as changed and sets
        // bit 1.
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
            // Bit 2 forces the title to be recomputed even if the same dialog is set again.
            this.mDirtyFlags = this.mDirtyFlags | 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    public TitleTextBinding8(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
    }
}
