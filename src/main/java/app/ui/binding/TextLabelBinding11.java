package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

/**
 * Binding for a lone TextView that keeps no reference to it.
 */
public final class TextLabelBinding11 extends EmptyBindingBase2 {

    /**
     * All bits start set, so the binding counts as pending until b2.
     */
    public long mDirtyFlags = -1L;

    public TextLabelBinding11(View _root, androidx.databinding.cc _bindingComponent) {
        super(_root, 0, _bindingComponent);
        // A one-slot array with no includes or id map; only slot 0 is used, and only to clear its
        // tag.
        final Object[] bindings = androidx.databinding.iN_2.dR(_bindingComponent, _root, 1, null, null);
        ((TextView) bindings[0]).setTag(null);

        // Stores this binding on the root view under R.id.kap.
        _root.setTag(R.id.kap, this);

        // Called once construction is finished.
        this.gO();
    }

    @Override
    public final boolean bw() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        gf();
    }

    /**
     * Always returns false because no fields are observed.
     */
    @Override
    public final boolean jc(int _localFieldId, int _changedVariableId, Object _localFieldObj) {
        switch (_localFieldId) {
        }
        return false;
    }

    /**
     * Accepts any variable id without storing it.
     */
    @Override
    public final boolean iD(int variableId, Object variable) {
        switch(variableId) {
        default:
            return true;
        }
    }

    @Override
    public final void b2() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
