package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

/**
 * Binding whose layout is a single ImageView.
 */
public final class ImageDisplayBinding extends ImageAvatarBindingBase {

    /**
     * All bits start set until the first b2.
     */
    public long mDirtyFlags = -1L;

    public ImageDisplayBinding(View _root, androidx.databinding.cc _bindingComponent) {
        // Slot 0 of a one-slot array is the ImageView.
        super(_bindingComponent, _root, 
                (ImageView) androidx.databinding.iN_2.dR(_bindingComponent, _root, 1, null, null)[0]);

        // The tag is cleared after lookup.
        this.image.setTag(null);

        _root.setTag(R.id.kap, this);

        // Marks the binding dirty at the end of construction.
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
     * No observed fields, so every change returns false.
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
