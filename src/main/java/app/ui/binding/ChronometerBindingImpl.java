/*
 * Concrete binding that finds its one Chronometer with mapBindings, stores itself on the root view
 * and keeps only a dirty flag; executing bindings just clears that flag, so no view values are
 * written.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ChronometerBindingImpl extends ChronometerBinding {

    /**
     * The -1 initializer runs after super() returns, and the constructor's invalidateAll call then
     * replaces it with 1.
     */
    public long dirtyFlags = -1;

    public ChronometerBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings is asked for one binding slot with no includes and no id table, so slot 0
        // holds the Chronometer.
        super(
                bindingComponent,
                root,
                (Chronometer) ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        1,
                        null,
                        null
                )[0]
        );
        // Clears the tag that mapBindings used to find the view.
        this.timer.setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled, although nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int subIndex) {
        return false;
    }

}
