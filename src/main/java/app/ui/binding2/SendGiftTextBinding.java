/*
 * Binds one TextView to the load-state text of a LivePageViewModel. setMediaAction stores the view
 * model and marks bit 0x4. executeBindings then reads its loadState, registers it as observer slot
 * 0 and writes the current value into the TextView. When that value changes, onFieldChange marks
 * 0x1, so the next pass refreshes the text without another setter call. Bit 0x8 comes from
 * invalidateAll.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.telterix.ui.JoinDialogFragment;
import app.live.vm.LivePageViewModel;
import app.livedata.CountLiveObservable;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SendGiftTextBinding extends MediaBaseBinding {
    /**
     * This field has no initializer. The private constructor sets -1, and invalidateAll then sets
     * 0x8.
     */
    public long mDirtyFlags;

    public SendGiftTextBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    public SendGiftTextBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private SendGiftTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, ((TextView) bindings[0]));
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. Together with 0x4 and 0x1 it forms the 0xd mask that
                // executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 casts to JoinDialogFragment and id 34 to LivePageViewModel, and a wrong type
        // throws. Other ids return false.
        if (4 == variableId) {
            setMediaInfo((JoinDialogFragment) variable);
        }
        else if (34 == variableId) {
            setMediaAction((LivePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMediaInfo(JoinDialogFragment item) {
    }

    @Override
    public final void setMediaAction(LivePageViewModel mediaAction) {
        this.mediaAction = mediaAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 34 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LivePageViewModel mediaAction= this.mediaAction;
        java.lang.String mediaActionLoadStateText = null;
        // 0xd = 0x8 | 0x4 | 0x1. For example, setMediaAction alone leaves the flags at 0x4, and
        // 0x4 & 0xd = 0x4, so the load state is re-read and the text rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
                CountLiveObservable mediaActionLoadState = null;
                if (mediaAction != null) {
                    mediaActionLoadState = mediaAction.loadState;
                }

                // Slot 0 is pointed at the current view model's loadState on each pass. A null
                // view model passes null, which removes the old registration.
                updateLiveDataRegistration(0, mediaActionLoadState);

                if (mediaActionLoadState != null) {
                    // With no view model or no load state, the text stays null and is still
                    // written below.
                    mediaActionLoadStateText = mediaActionLoadState.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.textView, mediaActionLoadStateText);
        }
    }

    // Field id 0 means that every property of the observed load state changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only slot 0, the load state, is observed. Any other slot returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
