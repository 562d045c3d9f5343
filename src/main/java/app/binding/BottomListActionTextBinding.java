package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import jalsazo.camvideo.live.lib_commons.model.dialog.BottomListAction;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a BottomListAction's text into a TextView.
 */
public final class BottomListActionTextBinding extends BottomListActionBinding {

    public long dirtyFlags;

    public BottomListActionTextBinding(Object component, View root, TextView textView) {
        super(component, root, textView);
    }

    public BottomListActionTextBinding(View view, DataBindingComponent component) {
        // Same in-place setup, with a TextView root.
        this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.boundView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long currentDirty;
        synchronized (this) {
            currentDirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        BottomListAction action = this.bottomAction;
        String text = null;
        // Mask 5 covers action changed (1) and invalidate (4); the text stays null when the action
        // is null.
        long bindingBit = currentDirty & 5;
        if (bindingBit != 0 && action != null) {
            text = action.getText();
        }

        if (bindingBit != 0) {
            TextViewBindingAdapter.setText(textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int flag, Object object) {
        if (10 == flag) {
            setBottomAction((BottomListAction) object);
            return true;
        }
        if (12 == flag) {
            // Cast throws if the value is not a Boolean; the value itself is ignored.
            setFlag((Boolean) object);
            return true;
        }
        return false;
    }

    /**
     * No observed fields, so change notifications are never accepted.
     */
    @Override
    public final boolean onFieldChange(int flag, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setBottomAction(BottomListAction action) {
        this.bottomAction = action;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setFlag(Boolean flag) {
    }
}
