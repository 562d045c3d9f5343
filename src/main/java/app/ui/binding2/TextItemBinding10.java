/*
 * Shows a SuperWinWinner's nickname in one TextView. setItem stores the winner, sets bit 1 and
 * requests a rebind. When bit 1 or the invalidateAll bit 8 is set, executeBindings reads
 * getNickname and sets it through TextViewBindingAdapter.setText. Changes inside the item are not
 * observed, and the count and ToggleItemModel setters do nothing.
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

public final class TextItemBinding10 extends AbstractTextBinding3 {
    public long dirtyFlags;

    public TextItemBinding10(Object component, View root, TextView view) {
        super(component, root, view);
    }

    public TextItemBinding10(View view, DataBindingComponent bindingComponent) {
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
            // Zeroing the flags inside the lock lets a setItem that arrives during the pass mark
            // the binding dirty again instead of being lost.
            this.dirtyFlags = 0L;
        }
        SuperWinWinner item = this.item;
        String nickname = null;
        // Mask 9 is 1 | 8, so both a new item and a full invalidation refresh the text.
        long mask = flags & 9;
        // A null item leaves nickname null rather than a default value, and that null is still
        // passed to setText.
        if (mask != 0 && item != null) {
            nickname = item.getNickname();
        }
        if (mask != 0) {
            TextViewBindingAdapter.setText(textView, nickname);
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
        // The item is stored before the dirty bit is set, so the scheduled pass reads the new
        // winner.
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
