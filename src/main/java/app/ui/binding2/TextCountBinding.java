/*
 * Shows a SuperWinWinner's reward as decimal text in one TextView. setItem stores the winner and
 * sets bit 1. executeBindings converts getReward with String.valueOf when bit 1 or the
 * invalidateAll bit 8 is set. The item is not observed, and the count and ToggleItemModel setters
 * store nothing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.drasatec.SuperWinWinner;
import ui.databinding.ToggleItemModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TextCountBinding extends AbstractTextItemBinding2 {
    public long dirtyFlags;

    public TextCountBinding(Object component, View root, TextView view) {
        super(component, root, view);
    }

    public TextCountBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings returns the root TextView at index 0, and the cast fails if the layout root
        // is another view type.
        this(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a setItem that runs mid-bind sets
            // bit 1 again for a later pass.
            this.dirtyFlags = 0L;
        }
        SuperWinWinner item = this.item;
        // Mask 9 is 1 | 8. Right after construction the flags are 8, so the first pass writes text
        // even before any item is set.
        long mask = flags & 9;
        String text = null;
        if (mask != 0) {
            // A null item shows "0" rather than empty text, while a reward of 1500 becomes "1500".
            // The long is printed plainly, with no grouping or suffix.
            long coins = item != null ? item.getReward() : 0L;
            text = String.valueOf(coins);
        }
        if (mask != 0) {
            TextViewBindingAdapter.setText(textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean eventHandled = true;
        // Variable id 10 routes to setItem, 22 to setCount and 1 to setUserInfo. Any other id
        // returns false.
        if (10 == variableId) {
            setItem((SuperWinWinner) value);
        } else if (22 == variableId) {
            setCount((Integer) value);
        } else if (1 == variableId) {
            setUserInfo((ToggleItemModel) value);
        } else {
            eventHandled = false;
        }
        return eventHandled;
    }

    @Override
    public final boolean onFieldChange(int p1, Object p3, int p2) {
        return false;
    }

    @Override
    public final void setUserInfo(ToggleItemModel value) {
    }

    @Override
    public final void setItem(SuperWinWinner value) {
        this.item = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setCount(Integer count) {
    }
}
