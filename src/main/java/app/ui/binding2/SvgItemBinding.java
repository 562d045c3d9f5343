/*
 * Binds a three-view layout: a static table sends two view ids to slots 1 and 2 of the array
 * mapBindings fills, with the root RelativeLayout in slot 0. The public constructor builds that
 * array, and the private one casts the slots for the base class, tags the root with this binding
 * and queues a rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;

public final class SvgItemBinding extends SvgHolderBinding {

    /**
     * Set in the static block when the class loads, so it is ready before the public constructor
     * passes it to mapBindings.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Its initializer runs inside the private constructor after the super call, and invalidateAll
     * then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public SvgItemBinding(View root, DataBindingComponent scene) {
        // Count 3 is the root in slot 0 plus the two ids mapped in idToIndex.
        this(root, scene, ViewDataBinding.mapBindings(scene, root, 3, null, idToIndex));
    }

    // Receives the views mapped once from the layout
    private SvgItemBinding(View root, DataBindingComponent scene, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, slot 2 the ImageView and slot 1 the SVGAImageView.
        super(scene, root, (RelativeLayout) bindings[0],
                (ImageView) bindings[2], (SVGAImageView) bindings[1]);
        this.svgRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int LOCAL_FIELD_ID, Object object, int fieldId) {
        return false;
    }

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.h2d, 1);
        idToIndex.put(R.id.kuo, 2);
    }
}
