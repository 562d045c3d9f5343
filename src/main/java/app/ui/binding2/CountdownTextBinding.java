package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.live.view.RoomSuperWinCountdownView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Accepts a countdown view under variable id 20 and sets no view properties.
 */
public final class CountdownTextBinding extends SuperWinCountdownBaseBinding {

    /**
     * gO is not called here, so mDirtyFlags starts at 0 and bw is false until gO runs.
     */
    public CountdownTextBinding(Object bindingComponent, View root, TextView targetView) {
        super(bindingComponent, root, targetView);
    }

    public CountdownTextBinding(View view, DataBindingComponent component) {
        // The child must be a TextView.
        this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.contentView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks the full rebind. No other bit is ever set in this class.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 20 is accepted. Other ids return false.
        if (20 == variableId) {
            setCountdownView((RoomSuperWinCountdownView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCountdownView(RoomSuperWinCountdownView countdownView) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags. No view is changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
