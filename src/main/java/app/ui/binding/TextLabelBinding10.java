package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

/**
 * Inflated text binding: finds its one TextView through dR and tags the root with itself.
 */
public final class TextLabelBinding10 extends AbstractTextBinding7 {
    /**
     * All bits start set so bw reports pending work before the first rebind.
     */
    public long dirtyFlags = -1;

    public TextLabelBinding10(View root, cc bindingComponent) {
        // dR yields one view; element 0 must be the TextView.
        super(bindingComponent, root, (TextView) iN_2.dR(bindingComponent, root, 1, null, null)[0]);
        this.textView.setTag((Object) null);
        // The root tag maps the view back to this binding.
        root.setTag(R.id.kap, this);
        // Last in the constructor so fields exist before any rebind is requested.
        gO();
    }

    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        // No variables to store; every id returns true.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
