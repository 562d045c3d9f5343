package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

/**
 * Single-view binding with no variables. It only tracks whether an initial pass is pending.
 */
public final class TextItemViewBinding extends TextBindingBase7 {
    public long dirtyFlags;

    public TextItemViewBinding(View view, androidx.databinding.cc objectBinder) {
        // The view is mapped into a one-slot array, and slot 0 is the root itself.
        super(objectBinder, view, (TextView) androidx.databinding.iN_2.dR(objectBinder, view, 1, null, null)[0]);
        // All bits start set until the gO call below narrows them to the single full-rebind bit.
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        // The binding is stored on the root view so it can be found from the view later.
        view.setTag(R.id.kap, this);
        gO();
    }

    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
