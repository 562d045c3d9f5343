package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.live.view.RoomSuperWinCountdownView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a single countdown text view that also accepts a countdown view variable under id
 * 20.
 */
public final class SuperWinCountdownBinding extends CountdownTextBindingBase {
    public long dirtyFlags1;

    @Override
    public final void executeBindings() {
        // Clears all pending dirty bits under the instance lock so a concurrent gO cannot
        // interleave.
        synchronized (this) {
            dirtyFlags1 = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means nothing is pending; any set bit reports that a rebind is still needed.
            if (dirtyFlags1 == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks bit 0x2 as pending and then lets gf schedule the rebind.
            this.dirtyFlags1 = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 20 is accepted; any other id returns false so the caller knows it was not
        // handled.
        if (20 == variableId) {
            setCountdownView((RoomSuperWinCountdownView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public SuperWinCountdownBinding(final Object bindingComponent, final View root, final TextView countdownText) {
        super(bindingComponent, root, countdownText);
    }

    public SuperWinCountdownBinding(View view, DataBindingComponent component) {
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
