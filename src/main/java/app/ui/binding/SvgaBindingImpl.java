/*
 * Concrete binding for one SVGAImageView with an empty bind step. dirtyFlags is 1 from
 * invalidateAll until executeBindings sets it to 0, and hasPendingBindings reports that state
 * under the instance lock.
 */
package app.ui.binding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaBindingImpl extends SvgaBindingBase  {

    public long dirtyFlags;
    public SvgaBindingImpl(Object _bindingComponent, View _root, SVGAImageView animation) {
        super(_bindingComponent, _root, animation);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because no observable local fields are registered for this
        // binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
