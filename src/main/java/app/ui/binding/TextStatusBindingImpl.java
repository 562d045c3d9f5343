package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

/**
 * Binding for a layout consisting of a single TextView.
 */
public final class TextStatusBindingImpl extends TextStatusBinding {
    public long dirtyFlags = -1;

    public TextStatusBindingImpl(View root, androidx.databinding.cc bindingComponent) {
        // Slot 0 is the root TextView.
        super(
                bindingComponent, root, (TextView) ViewDataBinding.dR(
                bindingComponent, root, 1, null, null
        )[0]
        );
        // Clears the tag of the view that was just found.
        textView.setTag(null);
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
            // Overwrites with 1 rather than ORing it in.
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
