/*
 * Binds one RoomDecorationItem to a RoomBackgroundItemView root. setVariable id 10 stores it as
 * content with bit 1, invalidateAll sets bit 2, and executeBindings passes content to setInfo when
 * either bit is set.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.PairedViewBinding;
import app.live.model2.RoomDecorationItem;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.view.RoomBackgroundItemView;

public final class RoomBackgroundItemBinding
extends PairedViewBinding {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RoomDecorationItem content = (RoomDecorationItem) this.content;
        if ((dirtyFlags & 3L) != 0L) {
            ((RoomBackgroundItemView) this.container).setInfo(content);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Only id 10 is accepted; any other id returns false and leaves the flags unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (10 == variableId) {
            this.content = (RoomDecorationItem) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(10);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // Always returns false, so a field-change callback never requests a rebind here.
        return false;
    }

    public RoomBackgroundItemBinding(View view, int i, Object o) {
        super(view, i, o);
    }

    public RoomBackgroundItemBinding(View view, DataBindingComponent component) {
        this(view, 0, component);
        // With one slot and no includes, mapBindings returns the root view itself, which becomes
        // container.
        View backgroundItemView = (RoomBackgroundItemView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        this.container = backgroundItemView;
        // -1 is set after the super constructor and then replaced by 2 in invalidateAll, so the
        // first pass calls setInfo even with null content.
        this.mDirtyFlags = -1L;
        backgroundItemView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
