package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

/**
 * TextView binding built on TextFieldBinding5.
 */
public final class TextCaptionBindingImpl extends TextFieldBinding5 {

    public long dirtyFlags = -1;

    public TextCaptionBindingImpl(View root, androidx.databinding.cc bindingComponent) {
        // Slot 0 of the lookup is the root TextView.
        super(
                bindingComponent, root, (TextView) ViewDataBinding.dR(
                bindingComponent, root, 1, null, null
        )[0]
        );
        // Clears the view tag after the lookup.
        textView.setTag(null);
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
            // Overwrites any earlier bits with 1.
            this.dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public boolean jc(int index, int subIndex, Object object) {
        // No observed fields, so always false.
        return false;
    }

}
