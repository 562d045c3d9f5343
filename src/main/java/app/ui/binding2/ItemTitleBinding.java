/*
 * Implements ChildBinding for a layout with one TextView that is mapped and has its tag cleared
 * but is not kept in a field. It uses a single dirty bit, 0x4, set by invalidateAll and cleared by
 * executeBindings. bindItem and bindDetail store nothing, so values pushed in by setVariable or by
 * a containing binding leave the view unchanged.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.dialog6.MicHistoryDialog;
import lat.CoreViewModel;
import jalsazo.camvideo.live.R;

public final class ItemTitleBinding extends ChildBinding {
    public long mDirtyFlags = -1L;

    public ItemTitleBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes 0 as the local field count, so this binding tracks no observable of its own.
        super(root,  0, bindingComponent);
        // Mapping happens after the super call; the TextView is used only to clear its tag, and
        // then it goes out of scope.
        final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        final TextView card_title_textview = (TextView) bindings[0];
        card_title_textview.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be recovered from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The -1 from the initializer is replaced here, and the flags stay nonzero until
            // executeBindings runs.
            mDirtyFlags = 0x4L;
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 expects a MicHistoryDialog and id 34 a CoreViewModel; a wrong type throws
        // ClassCastException, and any other id returns false.
        if (4 == variableId) {
            bindItem((MicHistoryDialog) variable);
        }
        else if (34 == variableId) {
            bindDetail((CoreViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int id1, Object other, int id2) {
        return false;
    }

    /**
     * A call here from a containing binding's executeBindings stores nothing and does not set a
     * dirty bit.
     */
    @Override
    public final void bindItem(MicHistoryDialog model) {}

    @Override
    public final void bindDetail(CoreViewModel data) {}
}
