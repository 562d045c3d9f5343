/*
 * Wraps one SVGAImageView passed in by the caller and tracks only whether a rebind is pending,
 * binding no values and ignoring field changes.
 */
package app.ui.binding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaImageBinding2 extends BaseSvgaImageBinding {

    /**
     * Starts at 0 since the constructor neither maps views nor calls invalidateAll;
     * hasPendingBindings returns false until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    public SvgaImageBinding2(Object bindingComponent, View _root,
        SVGAImageView svgaImageView) {
        super(bindingComponent, _root,
        svgaImageView);
    }

    @Override
    public final void executeBindings() {
        // The pass only clears the flag; the SVGA view is not touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
