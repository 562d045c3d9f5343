package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

/**
 * Has no variables; setVariable answers true for any id and keeps nothing.
 */
public final class ImageCardBinding6 extends ThumbBindingBase {
    public long mDirtyFlags;

    public ImageCardBinding6(Object _bindingComponent, View _root,
                                                                ImageView thumb) {
        super(_bindingComponent, _root, thumb);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state only; no view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single flag bit 1 stands for a full rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
