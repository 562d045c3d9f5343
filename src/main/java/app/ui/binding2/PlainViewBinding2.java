package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Binding over a single plain view, with no variables.
 */
public final class PlainViewBinding2 extends ViewBaseBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit in use.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public PlainViewBinding2(Object bindingComponent, View root, View indicatorView) {
        super(bindingComponent, root, indicatorView);
    }
}
