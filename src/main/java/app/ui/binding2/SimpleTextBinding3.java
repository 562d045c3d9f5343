/*
 * Shows one string in an AppCompatTextView. setVariable id 10 stores the text and sets bit 1,
 * invalidateAll sets bit 4, and executeBindings writes the text through TextViewBindingAdapter
 * when either bit is set.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.ui2.PrivateRoomChatAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jalsazo.camvideo.live.R;

public final class SimpleTextBinding3
extends TextBase3Binding {
    public long mDirtyFlags = -1L;

    public SimpleTextBinding3(View view, androidx.databinding.DataBindingComponent component) {
        // mapBindings returns two slots: the root ConstraintLayout at 0 and the text view at 1.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private SimpleTextBinding3(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatTextView) bindings[1]);
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.text;
        // Mask 5 is text (1) or invalidation (4), so the first pass writes the text even when it
        // is null.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Ids 10 and 1 return true; any other id returns false.
        if (10 == variableId) {
            this.text = (String) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(10);
            this.requestRebind();
        } else if (1 == variableId) {
            PrivateRoomChatAdapter memberInfo = (PrivateRoomChatAdapter) value;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // Always returns false, so no field change marks this binding dirty.
        return false;
    }
}
