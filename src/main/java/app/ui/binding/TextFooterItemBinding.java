package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.cc;

import jalsazo.camvideo.live.R;

/**
 * Text footer binding that looks up its own TextView from the root.
 */
public final class TextFooterItemBinding extends TextFooterBinding2 {

    /**
     * -1 marks every bit dirty until the constructor's gO sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public TextFooterItemBinding(View root, cc bindingComponent) {
        // The lookup runs inside the super call because the superclass assigns textView. Slot 0
        // must be a TextView or the cast throws.
        super(bindingComponent, root, (TextView) dR(bindingComponent, root, 1, null, null)[0]);
        // textView is already set by the superclass here, so clearing its tag is safe to do at
        // this point.
        textView.setTag(null);
        root.setTag(R.id.kap, this);
        // Called last, after both tags are set.
        gO();
    }

    @Override
    public final void gO() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
