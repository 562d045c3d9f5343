package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.TextView;

public final class IncludedTextBinding extends TextActionAbstractBinding {

    public long dirtyFlags;

    public IncludedTextBinding(Object componentHost, View rootView, TextView textView
) {
        super(componentHost, rootView, textView);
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
