package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.live.view.RoomSuperWinCountdownView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Overlay binding that accepts a countdown view under variable id 20, like the countdown binding.
 */
public final class SuperWinOverlayBinding extends CountdownTextSlotBase {
    public long dirtyFlags1;

    @Override
    public final void executeBindings() {
        // Clears pending dirty bits under the instance lock.
        synchronized (this) {
            dirtyFlags1 = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still pending.
            if (dirtyFlags1 == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks bit 0x2 as pending before gf schedules the rebind.
            this.dirtyFlags1 = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 20 is handled; other ids return false.
        if (20 == variableId) {
            setCountdownView((RoomSuperWinCountdownView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public SuperWinOverlayBinding(final Object bindingComponent, final View root, final TextView countdownText) {
        super(bindingComponent, root, countdownText);
    }

    public SuperWinOverlayBinding(View view, DataBindingComponent component) {
        // The child must be a TextView.
        this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.contentView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final void setCountdownView(RoomSuperWinCountdownView countdownView) {}

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
