package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;

public final class ImageBinding4 extends AbstractImageBinding3 {

    /**
     * No constructor here calls gO, so the flags stay 0 until an invalidation sets 0x2.
     */
    public long dirtyFlags;

    public ImageBinding4(Object componentHost, View rootView, ImageView imageView
) {
        super(componentHost, rootView, imageView);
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
