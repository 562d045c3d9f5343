package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding that holds a frame and an image. It has no variables and no observed fields.
 */
public final class FrameOverlayBinding2 extends AbstractFrameBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot 1 is the only view looked up by id.
        VIEWS_WITH_IDS.put(R.id.hys, 1);
    }

    public FrameOverlayBinding2(Object bindingComponent, View root, ImageView imageView, FrameLayout frameLayout) {
        super(bindingComponent, root, imageView, frameLayout);
    }

    public FrameOverlayBinding2(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, FrameOverlayBinding2.VIEWS_WITH_IDS));
    }

    private FrameOverlayBinding2(DataBindingComponent component, View view, Object[] boundViews) {
        this(component, view, (ImageView) boundViews[1], (FrameLayout) boundViews[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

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
            // 1 is the only dirty bit, so any non-zero value means a bind is pending.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks this binding dirty.
        return false;
    }
}
