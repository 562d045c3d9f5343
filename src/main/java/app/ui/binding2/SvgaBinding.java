package app.ui.binding2;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * SVGA player binding with no variables; a rebind only clears the flags.
 */
public final class SvgaBinding extends SvgaBaseBinding {
    public long dirtyFlags;

    public SvgaBinding(Object bindingComponent, View root, SVGAImageView svgaView) {
        super(bindingComponent, root, svgaView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses when it clears them.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
