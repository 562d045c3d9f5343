/*
 * Binds a layout whose root is a single text view and that observes no fields. dirtyFlags is the
 * only state: construction sets it to -1, then invalidateAll sets it to 2; hasPendingBindings
 * reports any nonzero value, and executeBindings resets it to 0 without touching the view.
 * setVariable accepts only id 4, the event handler.
 */
package app.ui.binding;

import app.dialog4.RatingDialog;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class EasterEggTextBinding extends SelectableTextBindingBase {

    public long dirtyFlags;

    public EasterEggTextBinding(View view, DataBindingComponent androidDatabindingViewDataBindingIComponent) {
        // One slot: the root view itself, cast to TextView.
        super(androidDatabindingViewDataBindingIComponent, view, (TextView) mapBindings(androidDatabindingViewDataBindingIComponent, view, 1, null,
                null)[0]);
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings relied on; the next line tags the root with this
        // binding.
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }


    @Override

    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Any id other than 4 returns false; for id 4, a non-null value that is not a RatingDialog
        // fails the cast with ClassCastException.
        if (4 != i) {
            z = false;
        } else {
            RatingDialog eventHandler = (RatingDialog) obj;
        }
        return z;
    }


    @Override

    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // With zero observed local fields, no change callback ever marks this binding dirty.
        return false;
    }


    @Override
    public final void setEventHandler(RatingDialog eventHandler) {
    }
}
