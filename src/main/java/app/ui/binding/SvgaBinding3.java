package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;

public final class SvgaBinding3 extends AbstractSvgaBinding {

    /**
     * Starting at -1 marks every bit dirty, so the first check reports pending work before gO
     * runs.
     */
    public long dirtyFlags = -1;

    public SvgaBinding3(View rootView, androidx.databinding.cc componentHost) {
        // The layout has exactly one bound view, at index 0, which is the SVGA view.
        super(componentHost, rootView, (SVGAImageView) androidx.databinding.iN_2.dR(componentHost, rootView, 1, null, null)[0]
);
        this.svgaImageView.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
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
