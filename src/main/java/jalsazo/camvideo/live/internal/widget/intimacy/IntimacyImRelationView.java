/*
 * Constraint-layout wrapper with a binding accessor. getBinding returns null here, so callers must
 * null-check before using the binding.
 */
package jalsazo.camvideo.live.internal.widget.intimacy;

import android.graphics.drawable.Drawable;

import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper;

import databinding.IntimacyImRelationBinding;

public final class IntimacyImRelationView extends ConstraintLayoutWrapper {

    private final Drawable getBeanDrawable() {
        throw null;
    }

    public final IntimacyImRelationBinding getBinding() {
        return null;
    }

    protected IntimacyImRelationView() {
        super(null);
    }
}
