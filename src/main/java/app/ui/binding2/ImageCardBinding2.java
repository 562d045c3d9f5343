package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import lat.RoomTimerViewModel;
import app.live.dialogs.SuperWinDialogFragment;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with an image view whose two variables are accepted but not applied.
 */
public final class ImageCardBinding2 extends AvatarImageBinding4 {

    /**
     * Starts at zero, so nothing is pending until invalidateAll is called; this constructor does
     * not call it.
     */
    public long _dirtyFlags;

    public ImageCardBinding2(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    public ImageCardBinding2(View view, DataBindingComponent component) {
        this(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets pending state to exactly 0x4 and schedules a rebind.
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
    public final void setAvatarInfo(SuperWinDialogFragment avatarInfo) {
    }

    @Override
    public final void setUserInfo(RoomTimerViewModel userInfo) {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 4:
                setAvatarInfo((SuperWinDialogFragment) variable);
                break;
            case 34:
                setUserInfo((RoomTimerViewModel) variable);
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
