package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.live.view.AudienceListView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete audience list binding that accepts only variable id 20.
 */
public final class AudienceListItemBinding extends AudienceListBaseBinding {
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
     * True while any dirty bit is set.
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
     * Marks bit 0x2 pending and requests a rebind via gf().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    /**
     * Only id 20 is accepted, and false is returned for every other id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The value must be an AudienceListView, or the cast throws ClassCastException.
        if (20 == variableId) {
            setAudienceListView((AudienceListView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observed fields, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setAudienceListView(AudienceListView audienceListView) {

    }

        public AudienceListItemBinding(Object bindingComponent, View root, View anchorView) {
        super(bindingComponent, root, anchorView);
    }

        public AudienceListItemBinding(View view, DataBindingComponent component) {
            // The child is cast only to View.
            this(component, view, (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            this.dirtyFlags = -1L;
            this.contentView.setTag(null);
            view.setTag(R.id.dataBinding, this);
            this.invalidateAll();
        }
}
