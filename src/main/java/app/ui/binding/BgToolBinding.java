package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.BgToolView;

public final class BgToolBinding extends AbstractBgToolBinding {

    /**
     * -1 sets every flag, so a new instance reports pending bindings until executed.
     */
    public long dirtyFlags = -1;

    public BgToolBinding(View rootView, androidx.databinding.cc componentHost) {
        // The single bound view at index 0 must be the BgToolView, or the cast fails.
        super(componentHost, rootView, (BgToolView) androidx.databinding.iN_2.dR(componentHost, rootView, 1, null, null)[0]
);
        this.bgToolView.setTag(null);
        // Storing this binding on the root lets it be retrieved from the view later.
        rootView.setTag(R.id.kap, this);
        gO();
    }

    @Override
    public final void b2() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean bw() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        super.gf();
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setUser((UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUser(UserInfoActivity user) {
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
