package app.ui.binding2;

import android.view.View;

import lat.RoomTimerViewModel;
import jalsazo.camvideo.live.lib_commons.widget.SuperWinProgressBar;
import app.live.dialogs.SuperWinDialogFragment;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Progress bar binding whose item and state are accepted but not drawn.
 */
public final class WinProgressBinding extends WinProgressBaseBinding {

    /**
     * Starts at zero; nothing is pending until invalidateAll is called, which this constructor
     * does not do.
     */
    public long _dirtyFlags;

    public WinProgressBinding(Object bindingComponent, View root, SuperWinProgressBar winProgress) {
        super(bindingComponent, root, winProgress);
    }

    public WinProgressBinding(View view, DataBindingComponent component) {
        // SuperWinProgressBar is a custom widget, so the layout's first bound view must be that
        // exact class or one of its subclasses for the cast to succeed.
        this(component, view, (SuperWinProgressBar) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4 and requests a rebind.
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
