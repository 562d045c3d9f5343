/*
 * Binds a layout made of two container views, two included layouts and three id-only views, with
 * no binding expressions of its own. The static tables tell mapBindings which include goes into
 * which slot of the bindings array. The constructor hands those slots to the superclass, registers
 * the includes as contained bindings and starts the first bind. After that, the dirty-flag methods
 * only track whether registered observables changed, and executeBindings just forwards to the two
 * includes.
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

public final class UserEditTextBinding extends EditInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 7 is the size of the array mapBindings fills, so every slot index used below must be
        // under 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // each stored tag is rotated: its last two characters are moved to the front
        int captionSplit = 49 - 2 % 49;
        String captionHead = "tract_include_activity_user_edit_text_360827864ex".substring(0, captionSplit);
        String captionTag = "tract_include_activity_user_edit_text_360827864ex".substring(captionSplit, 49).concat(captionHead);
        // The include found under the view in slot 0 is placed in slot 3 and uses layout nh4.
        sIncludes.setIncludes(
                0,
                new String[] {
                        captionTag,
                },
                new int[] {
                        3,
                },
                new int[] {
                        R.layout.nh4,
                }
        );
        // Same rotation on a 50-character string, so the split is 50 - 2 = 48.
        int editSplit = 50 - 2 % 50;
        String editHead = "tract_include_activity_user_edit_text_1116964172ex".substring(0, editSplit);
        String editTag = "tract_include_activity_user_edit_text_1116964172ex".substring(editSplit, 50).concat(editHead);
        // The include under the view in slot 1 lands in slot 4 with layout nh3.
        sIncludes.setIncludes(
                1,
                new String[] {
                        editTag,
                },
                new int[] {
                        4,
                },
                new int[] {
                        R.layout.nh3,
                }
        );
        // Views that have only an id, with no binding expression, get fixed slots 2, 5 and 6 so
        // the constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.k8q, 2);
        sViewsWithIds.put(R.id.isx, 5);
        sViewsWithIds.put(R.id.in5, 6);
    }

    /**
     * Bit 1 marks a change at local field 0, bit 2 at local field 1, and bit 4 is set by
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public UserEditTextBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private UserEditTextBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are cast by position, so their order must match the static tables; a layout edit
        // that moves an include or an id changes what each slot holds.
        super(bindingComponent, view, (View) bindings[2], (EditTextBaseBinding) bindings[4], (TextView) bindings[6], (CaptionLabelBaseBinding) bindings[3], (TextView) bindings[5]);
        // included layouts point back to this binding as their container
        if (this.leftBinding != null) {
            setContainedBinding(this.leftBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.rightBinding != null) {
            setContainedBinding(this.rightBinding);
        }
        // Storing the binding under R.id.dataBinding lets data binding lookups on this root return
        // this instance; invalidateAll then schedules the first bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // clears the dirty flags and runs the included layouts' pending bindings
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No values are computed here, so the includes only flush their own pending work, in this
        // fixed order.
        executeBindingsOn(this.rightBinding);
        executeBindingsOn(this.leftBinding);
    }
    // true while this binding or an included one still has changes to bind
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each include is called without a null check here, so both must exist once the binding is
        // built.
        if (rightBinding.hasPendingBindings()) {
            return true;
        }
        if (leftBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // marks everything dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        rightBinding.invalidateAll();
        leftBinding.invalidateAll();
        requestRebind();
    }

    // this layout declares no variables, every id is accepted
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    // sets the dirty flag of the included layout whose observable changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditText(fieldId);
            case 1 :
                // Only field id 0 counts as a change; any other id returns false and asks for no
                // rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeEditText(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    // passes the lifecycle owner on to the included layouts
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.rightBinding.setLifecycleOwner(lifecycleOwner);
        this.leftBinding.setLifecycleOwner(lifecycleOwner);
    }
}
