/*
 * Concrete binding for a layout whose root is a GameRankEntranceView. There are no variables or
 * observed fields, so the dirty flags only mark whether a rebind is pending, and executeBindings
 * has nothing to push into the view.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.GameRankEntranceView;

public final class GameRankEntranceViewBinding extends GameRankEntranceBinding {
    public long dirtyFlags;

    public GameRankEntranceViewBinding(View view, androidx.databinding.DataBindingComponent objectBinder) {
        // The single slot returned by mapBindings is the root, cast to GameRankEntranceView.
        super(objectBinder, view, (GameRankEntranceView) androidx.databinding.ViewDataBinding.mapBindings(objectBinder, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.rankEntranceView.setTag(null);
        // Tagging the root with this binding lets later lookups on the view return it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks a pending pass. It stays until executeBindings stores 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The value is ignored, and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
