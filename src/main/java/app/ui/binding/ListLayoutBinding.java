/*
 * Concrete binding over LinearRecyclerBindingBase that receives its views already resolved and has
 * no variables or observed fields. Its dirty flag only records whether invalidateAll has run since
 * the last executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

public final class ListLayoutBinding extends LinearRecyclerBindingBase {

    /**
     * Maps the view id R.id.kaj to binding index 1.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Starts at 0, and the constructor does not invalidate. hasPendingBindings therefore returns
     * false until invalidateAll is called.
     */
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.kaj, 1);
    }

    public ListLayoutBinding(Object _bindingComponent, View _root, LinearLayout layout, RecyclerView recyclerView) {
        super( _bindingComponent,  _root, layout, recyclerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _localFieldObj, int _changedVariableId) {
        switch (_localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        default:
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No views are updated here; clearing the flag is the whole binding step.
            mDirtyFlags = 0L;
        }
    }

}
