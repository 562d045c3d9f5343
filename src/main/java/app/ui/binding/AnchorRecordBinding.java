/*
 * Binds an activity layout whose root LinearLayout holds one included title layout, a container
 * LinearLayout and a TextView, with the included binding held in the superclass field includedTab.
 * The public constructor finds the views through ViewDataBinding.mapBindings using the static
 * include table and id map. The private constructor then hands the slots to LinearTabBinding,
 * registers the include, tags the root and invalidates. dirtyFlags is guarded by the object lock:
 * invalidateAll sets it to 0x2, a whole-object change on the include ORs in 0x1, and
 * executeBindings clears it before rebinding the include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class AnchorRecordBinding extends LinearTabBinding{


    /**
     * Starts with every bit set, so bindings report pending until the first pass; the
     * constructor's invalidateAll then replaces this with 0x2.
     */
    public long dirtyFlags = -1;


    public AnchorRecordBinding(View _root, DataBindingComponent _bindingComponent) {
        // Four slots: the root is 0, the included title layout is 1, and the two id-mapped views
        // are 2 and 3.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent ,_root,4,includeBindings,viewIdMap));
    }

    private AnchorRecordBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, (LinearLayout) bindings[2], (TitleBaseBinding) bindings[1], (TextView) bindings[3]);

                {
                    final LinearLayout rootView = (LinearLayout) bindings[0];
                    rootView.setTag(null);
                    // Registering the include as a contained binding attaches it to this parent,
                    // so its changes and rebinds run through this binding.
                    ViewDataBinding tabInclude = this.includedTab;
                    if (tabInclude != null) {
                        setContainedBinding(tabInclude);
                    }
                }

        // Tagging the root with R.id.dataBinding lets data binding lookups on this view return
        // this instance.
        _root.setTag(R.id.dataBinding,this);
        this.invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;
    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(4);

        {
            final String[] _includeLayouts = new String[1];
            // Since % binds tighter than -, 2 % 49 is 2 and splitIndex is 47, so the last two
            // characters are moved in front of the first 47.
            int splitIndex = 49 - 2 % 49;
            String head = "tract_include_activity_anchor_record_1269901410ex".substring(0, splitIndex);
            _includeLayouts[0] = "tract_include_activity_anchor_record_1269901410ex".substring(splitIndex, 49).concat(head);

            // The include that sits inside the root (slot 0) fills binding slot 1 and inflates
            // R.layout.nd8.
            includeBindings.setIncludes(0,_includeLayouts,new int[]{1},new int[]{R.layout.nd8});
        }

        viewIdMap = new SparseIntArray();
        {
            // These ids land in slots 2 and 3, matching the container and text casts in the
            // private constructor.
            viewIdMap.put(R.id.jvw,2);
            viewIdMap.put(R.id.hvc,3);
        }

    }
    @Override
    public final boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        boolean changed = false;
        if(_localFieldId != 0) {
            return false;
        }
        final TitleBaseBinding tabInclude = (TitleBaseBinding) _object;
        if (_fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    @Override
    public final boolean setVariable(int _variableId, Object _variable) {
        boolean handled = true;

        return handled;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(includedTab);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        includedTab.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTab.setLifecycleOwner(lifecycleOwner);
    }

}
