package app.ui.binding2;

import android.view.View;

import lat.RoomTimerViewModel;
import app.live.dialogs.SuperWinDialogFragment;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Single-view binding whose item and state are accepted but not applied.
 */
public final class ViewCardBinding extends ViewBaseBinding2 {

    /**
     * Zero until invalidateAll; the constructor does not call it.
     */
    public long _dirtyFlags;

    public ViewCardBinding(Object bindingComponent, View root, View rootView) {
        super(bindingComponent, root, rootView);
    }

    public ViewCardBinding(View view, DataBindingComponent component) {
        this(component, view, (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Pending state becomes exactly 0x4 before the rebind request.
                _dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(SuperWinDialogFragment item) {
    }

    @Override
    public final void setState(RoomTimerViewModel state) {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 4:
                setItem((SuperWinDialogFragment) variable);
                break;
            case 34:
                setState((RoomTimerViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            _dirtyFlags = 0;
        }
    }
}
