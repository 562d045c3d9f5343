/*
 * Sets the selected state of one ImageView from an Integer score held in the claimResult LiveData
 * of the bound GemBoxDialog. setPost stores the dialog and sets bit 0x2, a change in the observed
 * LiveData sets bit 0x1 through onFieldChange, and invalidateAll sets 0x8. executeBindings takes
 * and clears the flags, reads claimResult again, registers it in observed slot 0, and passes
 * whether its value equals 2 to ImageBindingAdapter.setSelected.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageBindingAdapter;
import app.dialog6.GemBoxDialog;
import app.livedata.LiveScoreData;

import app.live.gembox.GemBoxViewModel;

import jalsazo.camvideo.live.R;

public final class ContentImageBinding extends RewardInfoBaseBinding {
    @NonNull
    public final ImageView mboundView0;

    public ContentImageBinding(View view, DataBindingComponent bindingComponent) {
        super(view, 1, bindingComponent);

        // One binding slot is mapped, and element 0 is the ImageView that executeBindings updates.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);

        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets data binding find it from
        // the view later.
        view.setTag(R.id.dataBinding, this);

        // The all-ones field initializer has already run by this point; invalidateAll replaces it
        // with 8.
        invalidateAll();
    }


    @Override
    public final void setPost(@Nullable GemBoxDialog rewardInfo) {
        // The field is written before the flag is set, so the pass triggered by the flag reads the
        // new dialog.
        this.rewardInfo = rewardInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 4 is the same id that setVariable routes here, so the variable id and the
        // notified property agree.
        notifyPropertyChanged(4);
        requestRebind();
    }



    @Override
    public final void setViewModel(@Nullable GemBoxViewModel playerInfo) {

    }



    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is bit 0x8, which lies inside the 0xb mask, so a full invalidate reads the dialog
            // and its score again.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 goes through setPost so that flags and notification are updated; id 34 is only
        // cast, so a wrong type throws ClassCastException; other ids return false.
        if (4 == variableId) {
            setPost((GemBoxDialog) variable);
        } else if (34 == variableId) {
            GemBoxViewModel playerInfo = (GemBoxViewModel) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int number) {
        switch (localFieldId) {
            // Slot 0 is the slot where executeBindings registers claimResult, so a change in that
            // LiveData arrives as localFieldId 0.
            case 0 :
                return onChangeRewardInfoClaimResult((LiveScoreData) object, number);
        }
        return false;
    }
    private boolean onChangeRewardInfoClaimResult(LiveScoreData rewardInfoClaimResult, int number) {
        // Only a change reported with id 0 sets bit 0x1 and returns true, and that true is what
        // makes ViewDataBinding schedule a rebind.
        if (number == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being erased.
        long dirtyFlagsCopy = 0;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        app.dialog6.GemBoxDialog rewardInfo = this.rewardInfo;
        java.lang.Integer rewardInfoClaimResultScore = null;
        boolean rewardInfoClaimResultScoreIs2 = false;
        app.livedata.LiveScoreData rewardInfoClaimResult = null;
        // 0xb is 0x8 | 0x2 | 0x1, so an invalidate, setPost or a LiveData change each run this
        // block; after setPost alone the copy is 0x2, and 0x2 & 0xb = 2, which is not 0.
        if ((dirtyFlagsCopy & 0xbL) != 0) {

                // read rewardInfo.claimResult
                rewardInfoClaimResult = (rewardInfo != null) ? rewardInfo.claimResult : null;
            // Registering on every pass moves observation to the current claimResult; with a null
            // dialog, null is passed and slot 0 stops observing the previous LiveData.
            updateLiveDataRegistration(0, rewardInfoClaimResult);


                if (rewardInfoClaimResult != null) {
                    // read rewardInfo.claimResult.score
                    rewardInfoClaimResultScore = rewardInfoClaimResult.getValue();
                }


                // safeUnbox turns a null score into 0, so a missing dialog, LiveData or value
                // gives false, and only a value of exactly 2 gives true.
                if (ViewDataBinding.safeUnbox(rewardInfoClaimResultScore) == 2) {
                    rewardInfoClaimResultScoreIs2 = true;
                }
        }

        if ((dirtyFlagsCopy & 0xbL) != 0) {

            // The mask is the same as above, so the view is updated only on passes where the score
            // was read.
            ImageBindingAdapter.setSelected(this.mboundView0, rewardInfoClaimResultScoreIs2);
        }
    }


    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
