package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

/**
 * Binding whose only view is a Chronometer, used as an include elsewhere.
 */
public final class ChronometerBindingImpl extends ChronometerBinding {

    public long dirtyFlags = -1;

    public ChronometerBindingImpl(View root, androidx.databinding.cc bindingComponent) {
        // The lookup uses one slot with no includes and no id map, and the root is cast to
        // Chronometer.
        super(
                bindingComponent,
                root,
                (Chronometer) ViewDataBinding.dR(
                        bindingComponent,
                        root,
                        1,
                        null,
                        null
                )[0]
        );
        // Clears the timer's tag once it has been found.
        this.timer.setTag(null);
        // Stores this binding on the root under R.id.kap.
        root.setTag(R.id.kap, this);
        // Sets dirtyFlags to 1.
        gO();
    }

    @Override
    public boolean iD(int variableId, Object value) {
        return true;
    }

    @Override
    public void b2() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void gO() {
        synchronized (this) {
            // Overwrites any pending bits with 1.
            this.dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public boolean jc(int index, int subIndex, Object object) {
        // Never reports a field change.
        return false;
    }

}
