/*
 * Binding with no view updates: it accepts a GiftAnimDialog item but writes nothing, so executing
 * bindings only clears the dirty flags.
 */
package app.ui.binding;

import android.view.View;

import gift.anim.GiftAnimDialog;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public final class AnimEffectBinding extends AbstractEffectBinding {

    /**
     * Zero until invalidateAll; any non-zero value makes hasPendingBindings report true.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation and stays set until executeBindings clears it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 4 reports true; the cast throws ClassCastException if the value is neither a
        // GiftAnimDialog nor null.
        if (4 == variableId) {
            GiftAnimDialog item = (GiftAnimDialog) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(GiftAnimDialog item) {}

    public AnimEffectBinding(Object bindingComponent, View root, AnimEffectView effectAnimView) {
        super(bindingComponent, root, effectAnimView);
    }
}
