package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

import app.callreport2.CallExitDialog;

import androidx.databinding.cc;

/**
 * Text binding that looks up its own view and accepts only variable id 4.
 */
public final class TextSlotItemBinding extends TextSlotBinding {

    /**
     * -1 marks every bit dirty until gO narrows it to 2.
     */
    public long mDirtyFlags = -1;

    public TextSlotItemBinding(View root, cc bindingComponent) {
        // The lookup runs inside the super call because the superclass assigns textView. Slot 0
        // must be a TextView or the cast throws.
        super(bindingComponent, root, (TextView) dR(bindingComponent, root, 1, null, null)[0]);
        this.textView.setTag(null);
        root.setTag(R.id.kap, this);
        // Called after the tags are set, so gf runs on a finished binding.
        gO();
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Sets bit 2 and overwrites any other pending bits; bit 1 is left for the item.
            mDirtyFlags = 2;
        }
        gf();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        // Only id 4 returns true. Other ids return false so the caller knows the value was not
        // taken.
        boolean variableSet = true;
        // Variable id 4 carries the bound item.
        if (4 == variableId) {
            // A non-CallExitDialog value throws ClassCastException; null passes the cast.
            bindItem((CallExitDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void bindItem(CallExitDialog item) {
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
