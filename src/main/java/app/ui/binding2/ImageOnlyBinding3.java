package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.live.model2.LiveUserInfo;
import audience.view.AudienceItemModel;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * b2 only clears flags and writes nothing to the image view. 0x4 is the full-rebind flag from gO,
 * and 0x1 marks a change to user field 0.
 */
public final class ImageOnlyBinding3 extends AbstractCoverBinding {

    public long dirtyFlags;

    public ImageOnlyBinding3(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, imageView);
    }

    public ImageOnlyBinding3(View view, DataBindingComponent scene) {
        this(scene, view, (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUserChange((LiveUserInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 raises 0x1, and the next b2 simply clears it again. Other ids return false.
     */
    private boolean onUserChange(LiveUserInfo object, int fieldId) {
        if (0 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 10 and 1 are reported as set. Any other id returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            setUser((LiveUserInfo) variable);
        }
        else if (1 == variableId) {
            setProfile((AudienceItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUser(LiveUserInfo user) {
        // do nothing
    }

    @Override
    public final void setProfile(AudienceItemModel profile) {
        // do nothing
    }

}
