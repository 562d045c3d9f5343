package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import jalsazo.camvideo.live.R;

public final class TabBinding3 extends AbstractTabBinding2 {

    /**
     * -1 flags everything dirty until the first binding pass clears it.
     */
    public long dirtyFlags = -1;

    public TabBinding3(View rootView, androidx.databinding.cc componentHost) {
        // Index 0 of the single-view lookup is the TabLayout; the layout must keep that view as
        // its root child.
        super(componentHost, rootView, (TabLayout) androidx.databinding.iN_2.dR(componentHost, rootView, 1, null, null)[0]
);
        this.tabLayout.setTag(null);
        // Registers this binding on the root view for later lookup from that view.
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
