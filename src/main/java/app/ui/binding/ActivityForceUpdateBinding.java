/*
 * Binds a layout whose root holds four included sub-layouts and two views found by id, and runs
 * all of them as one unit. The constructor maps seven views, casts them into the superclass's
 * slots, registers each non-null include as contained and then calls invalidateAll. A change
 * reported by an include sets that include's bit in mDirtyFlags. hasPendingBindings reports those
 * bits or any work still pending inside an include. executeBindings clears every bit and has each
 * include run its own bindings, so this class sets no view values itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;
import app.ui.binding2.AbstractTextBinding2;

public final class ActivityForceUpdateBinding extends MultiSectionBindingBase {

    /**
     * Sized for the seven binding slots, numbered 0 to 6; only slot 0, the root, contains
     * includes.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // This array is matched by position with the index array {1,2,3,4} and the layout ids
        // below, so all three must keep the same length and order.
        String[] layouts = {
                strings.StringLookup.lookup("tract_include_activity_force_update_1218679154ex"),
                strings.StringLookup.lookup("tract_include_activity_force_update_1358646242ex"),
                strings.StringLookup.lookup("tract_include_activity_force_update_530946571ex"),
                strings.StringLookup.lookup("tract_include_activity_force_update_368831020ex")};
        // Registers the four includes as children of slot 0 and places them at slots 1 to 4.
        INCLUDES.setIncludes(0,
                layouts,
                new int[]{1,2,3,4},
                new int[]{R.layout.naa,R.layout.nab,R.layout.nah,R.layout.nag});
        // The two views found by id take slots 5 and 6, after the include slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.i51, 5);
        VIEWS_WITH_IDS.put(R.id.iju, 6);
    }
    // Bits: 0x1 action, 0x2 header, 0x4 footer, 0x8 content, 0x10 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and returns a seven-element array indexed by the slot
     * numbers set up in the static block.
     */
    public ActivityForceUpdateBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityForceUpdateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Arguments are taken out of slot order: 1 image include, 4 text include, 3 caption
        // include, 6 text view, 2 text-view include. A wrong index fails here with
        // ClassCastException.
        super(bindingComponent, root
                , (AbstractImageBinding) bindings[1]
                , (AbstractTextBinding2) bindings[4]
                , (AbstractCaptionBinding) bindings[3]
                , (TextView) bindings[6]
                , (AbstractTextViewBinding) bindings[2]
        );
        // The image view at index 5 is only type-checked, not kept
        ImageView imageView = (ImageView) bindings[5];
        // Each include is made contained only when present, which links it to this binding as its
        // parent.
        if (headerBinding != null) {
            setContainedBinding(((androidx.databinding.ViewDataBinding) headerBinding));
        }
        if (actionBinding != null) {
            setContainedBinding(((androidx.databinding.ViewDataBinding) actionBinding));
        }
        if (footerBinding != null) {
            setContainedBinding(((androidx.databinding.ViewDataBinding) footerBinding));
        }
        if (contentBinding != null) {
            setContainedBinding(((androidx.databinding.ViewDataBinding) contentBinding));
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets a lookup on the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        // Starts in the full-rebind state, so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any earlier bits are replaced by the single full-rebind
            // bit 0x10.
            mDirtyFlags = 0x10L;
        }
        // Each include gets its own full invalidation before requestRebind schedules a pass for
        // this binding.
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        actionBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that every writer of mDirtyFlags holds.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked in the order header, content, action, footer, and the first one
        // with pending work ends the search.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set by returning true; no value is stored and no bit is
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass records the owner first, then it is forwarded to each of the four
        // includes.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include that changed; the cast throws ClassCastException on a
        // mismatched type, and only field id 0 sets a bit and returns true. Example: localFieldId
        // 2 with fieldId 0 sets 0x4 and returns true, while fieldId 5 changes nothing and returns
        // false. A true result makes the library request a rebind.
        switch (localFieldId) {
            case 0 : {
                AbstractCaptionBinding action = (AbstractCaptionBinding) object;
                return onChangeActionBinding(fieldId);
            }
            case 1 : {
                AbstractImageBinding header = (AbstractImageBinding) object;
                return onChangeHeaderBinding(fieldId);
            }
            case 2 : {
                AbstractTextBinding2 footer = (AbstractTextBinding2) object;
                return onChangeFooterBinding(fieldId);
            }
            case 3 : {
                AbstractTextViewBinding content = (AbstractTextViewBinding) object;
                // Content sets bit 0x8 inline instead of going through a helper method.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Same pattern as the other helpers: bit 0x2 for field id 0, false for any other id.
     */
    public final boolean onChangeHeaderBinding(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFooterBinding(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeActionBinding(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Every bit, including 0x10, is dropped without being read, because the whole pass is
        // delegated to the includes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings, in a fixed order.
        executeBindingsOn(headerBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(actionBinding);
        executeBindingsOn(footerBinding);
    }
}
