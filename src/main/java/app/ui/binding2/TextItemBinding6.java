package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no bound state. The summary and meta are accepted but never stored.
 */
public final class TextItemBinding6 extends BaseTextBinding2 {

    public TextItemBinding6(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view , textView);

    }

    public TextItemBinding6(View view, DataBindingComponent component) {
        this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending, so the exact value 4 is not significant here.
            dirtyFlags = 4;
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
        // Ids 4 and 34 are cast then dropped, so a wrong type throws ClassCastException. Other ids
        // return false.
        if (4 == variableId) {
            pk.peldetra.PkMatchingDialog summary = (pk.peldetra.PkMatchingDialog) variable;
        } else if (34 == variableId) {
            lat.RoomMatchingViewModel meta = (lat.RoomMatchingViewModel) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int number) {
        return false;
    }

    @Override
    public final void setSummary(@Nullable pk.peldetra.PkMatchingDialog summary) {}

    @Override
    public final void setMeta(@Nullable lat.RoomMatchingViewModel meta) {}

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }


    public long dirtyFlags = 0;
}
