package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

/**
 * TextView binding whose base is TextFieldBindingBase3.
 */
public final class TextTimerBindingImpl extends TextFieldBindingBase3 {

    public long dirtyFlags = -1;

    public TextTimerBindingImpl(View root, androidx.databinding.cc bindingComponent) {
        // Casts slot 0 of the one-slot lookup to TextView.
        super(
                bindingComponent, root, (TextView) ViewDataBinding.dR(
                bindingComponent, root, 1, null, null
        )[0]
        );
        // Clears the tag of the view that was found.
        textView.setTag(null);
        root.setTag(R.id.kap, this);
        // Sets the single dirty bit.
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
            // Assigns 1 and replaces any earlier value.
            this.dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public boolean jc(int index, int subIndex, Object object) {
        // Always false because nothing is observed.
        return false;
    }

}
