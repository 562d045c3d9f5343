/*
 * Concrete binding over a single SVGAImageView with no observed fields, where setVariable keeps
 * nothing and executeBindings only clears the mask. The public constructor maps one view, casts it
 * inline, clears its tag, registers on the root and invalidates with mask 1.
 */
package app.ui.binding2;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class SvgaBinding extends SvgaBaseBinding {
    public long dirtyFlags;

    public SvgaBinding(Object bindingComponent, View root, SVGAImageView svgaView) {
        super(bindingComponent, root, svgaView);
    }

    public SvgaBinding(View view, DataBindingComponent component) {
        this(component, view, (SVGAImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.svgaView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
            // Reads the mask under the same lock that executeBindings and invalidateAll use, so it
            // sees a consistent value.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the constructor's -1 with 1.
            this.dirtyFlags = 1L;
        }
        // Only schedules a rebind; the mask is reset later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, and the value is not kept.
        return true;
    }
}
