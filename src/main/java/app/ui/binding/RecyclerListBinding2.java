/*
 * Binds a layout whose root is a single RecyclerView and that observes no fields. construction
 * sets dirtyFlags to -1 and invalidateAll sets it to 2; hasPendingBindings is true for any nonzero
 * value, and executeBindings resets it to 0 without touching the list. setVariable accepts only id
 * 4, the event handler.
 */
package app.ui.binding;

import app.dialog4.RatingDialog;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

public final class RecyclerListBinding2 extends RecyclerBindingBase3 {

    public long dirtyFlags;

    public RecyclerListBinding2(View view, DataBindingComponent androidDatabindingViewDataBindingIComponent) {
        // One slot: the root view itself, cast to RecyclerView.
        super(androidDatabindingViewDataBindingIComponent, view, (RecyclerView) mapBindings(androidDatabindingViewDataBindingIComponent, view, 1,
                null, null)[0]);
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings read; the next line stores this binding on the root.
        this.recyclerView.setTag(null);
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
        // throws ClassCastException.
        if (4 != i) {
            z = false;
        } else {
            RatingDialog eventHandler = (RatingDialog) obj;
        }
        return z;
    }


    @Override

    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields, so change callbacks never mark this binding dirty.
        return false;
    }


    @Override
    public final void setEventHandler(RatingDialog eventHandler) {
    }
}
