/*
 * Concrete binding for a SwipeRefreshLayout screen that includes one pager layout, held as
 * headerBinding. Pending checks, invalidation, lifecycle owner and execution are each forwarded to
 * that included binding. Dirty bit 2 means a full invalidation, and bit 1 means the header
 * reported a change.
 */
package app.ui.binding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalsazo.camvideo.live.R;

public final class SwipeRefreshBinding extends SwipeRefreshBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES6 = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);

    static {
        String[] bindingIds6 = new String[1];
        // 由两段子串拼出包含布局的标签
        String tagTail = "tract_include_fragment_video_tab_1295443382ex".substring(0, 43);
        bindingIds6[0] = "tract_include_fragment_video_tab_1295443382ex".substring(43, 45).concat(tagTail);
        // Registers one include at binding index 1, using layout R.layout.oct, under the view at
        // index 0.
        INCLUDES6.setIncludes(0, bindingIds6, new int[]{1},
        new int[]{R.layout.oct});
    }

    public long mDirtyFlags;

    public SwipeRefreshBinding(Object _bindingComponent, View _root, SwipeRefreshLayout rootLayout, PagerBindingBase2 headerBinding) {
        super( _bindingComponent,  _root, rootLayout, headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked too, so pending work there keeps this binding pending even when
        // its own flags are 0.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _localFieldObj, int _changedVariableId) {
        switch (_localFieldId) {
        case 0 : {
            PagerBindingBase2 includeHeader = (PagerBindingBase2) _localFieldObj;
            // Only property id 0 marks bit 1; any other id is ignored and false is returned.
            if (_changedVariableId != 0) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0L;
        }
        // Flags are cleared first, and then the header's pending bindings run through
        // executeBindingsOn.
        executeBindingsOn(headerBinding);
    }
}
