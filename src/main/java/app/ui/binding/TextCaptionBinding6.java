package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

/**
 * Binding whose layout is a single caption TextView.
 */
public final class TextCaptionBinding6 extends TitleTextBinding10 {

    /**
     * All bits start set, so it counts as pending until b2.
     */
    public long mDirtyFlags = -1L;

    public TextCaptionBinding6(View _root, androidx.databinding.cc _bindingComponent) {
        // Slot 0 of a one-slot array is the TextView.
        super(_bindingComponent, _root, 
                (TextView) androidx.databinding.iN_2.dR(_bindingComponent, _root, 1, null, null)[0]);

        // The tag is cleared after lookup.
        this.titleView.setTag(null);

        _root.setTag(R.id.kap, this);

        // Called once the view is in place.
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
     * Accepts every variable id and stores nothing.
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
