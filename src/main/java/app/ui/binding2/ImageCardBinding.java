/*
 * Concrete binding for a layout whose one mapped view is an ImageView; setVariable accepts
 * variable ids 4 and 34. The public view constructor maps that single view, clears its tag,
 * registers the binding on the root and calls invalidateAll, which sets the dirty mask to 4 and
 * schedules a rebind. executeBindings later resets the mask to 0, and that reset is what ends the
 * pending state that hasPendingBindings reports.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.live.dialogs.ClaimRewardsDialog;
import lat.RoomTimerViewModel;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ImageCardBinding extends ImageItemBinding3 {
    /**
     * Bit mask of pending work, where any nonzero value means a rebind is still due; the binding
     * methods read and write it inside synchronized(this).
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the whole mask, including the -1 the constructor sets, so right after
            // construction the mask holds 4 until executeBindings runs.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException here, before the setter runs; null
        // passes the cast and reaches the setter.
        if (4 == variableId) {
            setMemberInfo((ClaimRewardsDialog) variable);
        }
        else if (34 == variableId) {
            setPlayInfo((RoomTimerViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller that the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setMemberInfo(@Nullable ClaimRewardsDialog memberInfo) {}

    @Override
    public final void setPlayInfo(@Nullable RoomTimerViewModel playInfo) {}

    public ImageCardBinding(Object bindingComponent, View root, ImageView iconView) {
        super(bindingComponent, root, iconView);
    }

    public ImageCardBinding(View view, DataBindingComponent component) {
        // mapBindings with a count of 1 and no include or id tables returns a one-element array;
        // slot 0 must be an ImageView or the cast in the private constructor throws.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ImageCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, ((ImageView) bindings[0]));
        this.dirtyFlags = -1L;
        // Clears the ImageView's plain tag once it has been located.
        this.iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
