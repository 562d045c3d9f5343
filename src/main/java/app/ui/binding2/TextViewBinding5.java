/*
 * Binds a layout whose one TextView carries no expressions, so the binding only records whether a
 * pass is pending. Construction maps the TextView, clears its tag and tags the root view with this
 * binding. It then calls invalidateAll, which sets 0x1 and schedules executeBindings, and that
 * pass resets the flag to zero.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TextViewBinding5 extends TextViewBindingBase {

    public long dirtyFlags;

    public TextViewBinding5(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    public TextViewBinding5(View view, DataBindingComponent scene) {
        // mapBindings yields one slot, and slot 0 is the TextView.
        this(scene, view, (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The -1 set just above is replaced by 0x1.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
