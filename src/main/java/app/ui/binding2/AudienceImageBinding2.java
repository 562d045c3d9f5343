package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.live.view.AudienceListView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for an image layout that accepts only variable id 20, as an AudienceListView.
 */
public final class AudienceImageBinding2 extends AudienceImageBinding {
    public long dirtyFlags;

    /**
     * Clears every pending-change bit.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reports pending changes whenever any dirty bit is still set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Marks bit 0x2 pending and asks for a rebind via gf().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    /**
     * Accepts only id 20 and returns false for every other id, so the caller can tell an unknown
     * variable was rejected.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value that is not an AudienceListView throws ClassCastException here.
        if (20 == variableId) {
            setAudienceList((AudienceListView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are tracked, so field changes never mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setAudienceList(AudienceListView audienceList) {

    }

        public AudienceImageBinding2(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

        public AudienceImageBinding2(View view, DataBindingComponent component) {
            // The child must be an ImageView.
            this(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            this.dirtyFlags = -1L;
            this.contentView.setTag(null);
            view.setTag(R.id.dataBinding, this);
            this.invalidateAll();
        }
}
