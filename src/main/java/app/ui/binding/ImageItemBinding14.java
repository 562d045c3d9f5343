package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

/**
 * Inflated binding that finds its single ImageView through dR and registers itself on the root
 * view.
 */
public final class ImageItemBinding14 extends IconBinding3 {
    /**
     * Starts at -1 so every bit reads dirty until the first rebind.
     */
    public long dirtyFlags = -1;

    public ImageItemBinding14(View root, cc bindingComponent) {
        // dR is asked for exactly one view; index 0 is the ImageView handed to the base class.
        super(bindingComponent, root, (ImageView) iN_2.dR(bindingComponent, root, 1, null, null)[0]);
        this.iconView.setTag((Object) null);
        // Tagging the root lets the same binding be found again from the view.
        root.setTag(R.id.kap, this);
        // Requests the first rebind as the constructor's last step, after the fields are set.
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
            // Any set bit, including the initial -1, means a rebind is pending.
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
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
