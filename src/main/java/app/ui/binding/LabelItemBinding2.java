/*
 * Binds a layout whose root is one text view, with no variables and no observed fields. dirtyFlags
 * goes from -1 at construction to 1 after invalidateAll, and executeBindings resets it to 0
 * without updating the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class LabelItemBinding2 extends TextHolderBindingBase {

    public long dirtyFlags;

    public LabelItemBinding2(View view, DataBindingComponent androidDatabindingViewDataBindingIComponent) {
        // One slot: the root view itself, cast to TextView.
        super(androidDatabindingViewDataBindingIComponent, view, (TextView) mapBindings(androidDatabindingViewDataBindingIComponent, view, 1, null,
                null)[0]);
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings read; the next line stores this binding on the root
        // view.
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }


    @Override

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override

    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled, though nothing is kept.
        return true;
    }


    @Override

    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
