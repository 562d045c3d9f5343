package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

/**
 * Dirty flags start at -1 so every bit reads as set until the constructor's gO() call narrows them
 * to 1.
 */
public final class PushRoomTextItemBinding extends ViewBinding2 {
    public long dirtyFlags = -1L;

    public PushRoomTextItemBinding(View view, androidx.databinding.cc auditScene) {
        super(view, 0, auditScene);
        ((TextView) androidx.databinding.iN_2.dR(auditScene, view, 1, null, null)[0]).setTag(null);
        view.setTag(R.id.kap, this);
        // Runs last, so the binding is tagged on the view before it is first marked dirty.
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // One bit means this binding has no observed fields, only "needs a full pass".
            dirtyFlags = 1L;
        }
        gf();
    }

    @Override
    public final boolean jc(int i, int i2, Object obj) {
        // No observed fields, so no change report ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean iD(int i, Object obj) {
        return true;
    }
}
