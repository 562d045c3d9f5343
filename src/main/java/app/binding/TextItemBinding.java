/*
 * Shows the room view model's barTitle LiveData in one TextView. setViewModel sets bit 4 and
 * requests a rebind, a change in the observed LiveData arrives through onFieldChange as bit 1, and
 * invalidateAll sets bit 8. Whenever any of those bits is set, executeBindings re-registers the
 * LiveData in slot 0 and writes its current value. The row item is accepted but ignored.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.coroutine.ThemeColorViewModel;
import app.coroutine.WebViewFragment;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TextItemBinding extends ViewModelTextBinding {

    /**
     * Bits: 1 means the LiveData changed, 4 the view model was set and 8 a full invalidation. The
     * value is -1 right after construction.
     */
    public long dirtyFlags;

    public TextItemBinding(Object component, View root, TextView view) {
        super(component, root, view);
    }

    public TextItemBinding(View view, DataBindingComponent component) {
        this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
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
        ThemeColorViewModel model = this.viewModel;
        String text = null;
        // Mask 13 is 1 + 4 + 8. For example, a barTitle update sets only bit 1, and 1 & 13 = 1, so
        // the text is read again.
        long bindingBit = currentDirty & 13;
        if (bindingBit != 0) {
            LiveData<String> modelText = null;
            if (model != null) {
                modelText = model.barTitle;
            }
            // Registers the current LiveData, or null, in slot 0 so later value changes call
            // onFieldChange. Passing null drops the observation of a previous model's LiveData.
            updateLiveDataRegistration(0, modelText);
            if (modelText != null) {
                // A null model, null LiveData or null value leaves text null, which clears the
                // view.
                text = modelText.getValue();
            }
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
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int flag, Object object) {
        // These are the same ids DialogWebBinding uses for the row item (20) and the room model
        // (34). Other ids return false.
        if (20 == flag) {
            setRowItem((WebViewFragment) object);
            return true;
        }
        if (34 == flag) {
            setViewModel((ThemeColorViewModel) object);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int flag, Object object, int fieldId) {
        // Only slot 0, the barTitle LiveData, with field id 0 marks bit 1. Everything else returns
        // false.
        if (flag != 0) return false;
        LiveData flagObj = (LiveData) object;
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setRowItem(WebViewFragment item) {
    }

    @Override
    public final void setViewModel(ThemeColorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is inside mask 13, so the next pass registers the new model's LiveData and
            // shows its value.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
}
