package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

public final class IconImageBinding extends AbstractIconImageBinding {

    /**
     * Initialized to -1 so the binding counts as dirty from construction.
     */
    public long dirtyFlags = -1;

    public IconImageBinding(View rootView, androidx.databinding.cc componentHost) {
        // The layout yields exactly one bound view, an ImageView at index 0.
        super(componentHost, rootView, (ImageView) androidx.databinding.iN_2.dR(componentHost, rootView, 1, null, null)[0]
);
        this.imageView.setTag(null);
        // Tagging the root allows the binding to be found again from its view.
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
