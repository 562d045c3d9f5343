/*
 * Concrete binding for a user-info editing layout with one included header binding. The static
 * block registers that include and two views found by id. The constructor maps the tree into five
 * slots, passes the header binding and a FrameLayout to the base, clears inflation tags and
 * schedules a first rebind. Its mDirtyFlags bitmask is set by onFieldChange and invalidateAll and
 * cleared by executeBindings, which then runs the header binding. Pending checks and lifecycle
 * owners are also forwarded to the header.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

import androidx.databinding.ViewDataBinding;

public final class UserInfoChangeBinding3 extends UserInfoChangeBindingBase2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static {
        // include tag is rebuilt from its stored, rotated form
        String[] includeTags = new String[1];
        // Same rotation as the other include tags: split is 52 - 2 = 50, so the last two
        // characters of the 52-character stored string move to the front.
        int split = 52 - 2 % 52;
        String head = "tract_include_fragment_user_info_change_1792942315ex".substring(0, split);
        includeTags[0] = "tract_include_fragment_user_info_change_1792942315ex".substring(split, 52).concat(head);
        // The include sits inside slot 1, the LinearLayout, and its binding lands in slot 2 using
        // the single layout resource.
        sIncludes.setIncludes(1
            , includeTags
            , new int[] {2}
            , new int[] {R.layout.oc9});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kwo, 3);
        sViewsWithIds.put(R.id.kmu, 4);
    }

    public UserInfoChangeBinding3(View root, DataBindingComponent bindingComponent) {
        // The array has five slots: 0 is the root, 1 the LinearLayout, 2 the header binding, 3 the
        // scroll view and 4 the container.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UserInfoChangeBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (UserInfoIncludeBinding) bindings[2]
                , (FrameLayout) bindings[4]
                );
        NestedScrollView scrollView = (NestedScrollView) bindings[3];
        // Registering the header as a child ties it to this binding; this is skipped when the
        // include was absent from the tree.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Lets a later lookup from the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1 change bit with a full rebind, and the
                // header is then invalidated as well.
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is asked only after this binding's own flags were found clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, so no variable changes what this binding
        // shows.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before running the header keeps any change reported during that run as a
            // new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 with fieldId 0 sets bit 0x1 and returns true; for example
                // onFieldChange(0, obj, 5) returns false and marks nothing.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner right after the base does.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    // one bit per included binding; the highest bit marks a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
