/*
 * Binds a layout with four included layouts and five id-only views, and evaluates no binding
 * expressions of its own. The static tables tell mapBindings how to fill an 11-slot array. The
 * constructor passes those slots to UserInfoBaseBinding and links the includes as contained
 * bindings. The rest keeps a dirty bitmask and fans invalidation, execution, pending checks and
 * the lifecycle owner out to headerInclude, headerBinding, footerBinding and contentInclude.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;
import strings.StringDecoder;

public final class UserQueryBinding extends UserInfoBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 11 is the size of the bindings array: slots 0 and 1 are containers, 2 to 5 are includes
        // and 6 to 10 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Three includes sit under the slot 0 view and are matched by array position to slots 3, 4
        // and 5, with layouts nef, nee and neg.
        sIncludes.setIncludes(
                0,
                new String[] {
                        StringDecoder.decode("tract_include_activity_user_query_785091776ex"),
                        StringDecoder.decode("tract_include_activity_user_query_1851755468ex"),
                        StringDecoder.decode("tract_include_activity_user_query_1076827273ex"),
                },
                new int[] {
                        3,
                        4,
                        5,
                },
                new int[] {
                        R.layout.nef,
                        R.layout.nee,
                        R.layout.neg,
                }
        );
        // The one include under the slot 1 view fills slot 2 with layout neh.
        sIncludes.setIncludes(
                1,
                new String[] {
                        StringDecoder.decode("tract_include_activity_user_query_1188793962ex"),
                },
                new int[] {
                        2,
                },
                new int[] {
                        R.layout.neh,
                }
        );
        // Views known only by id get slots 6 to 10. The constructor casts each slot to the type it
        // expects, so a layout change that swaps a view's type there fails with
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i5y, 6);
        sViewsWithIds.put(R.id.kei, 7);
        sViewsWithIds.put(R.id.kuv, 8);
        sViewsWithIds.put(R.id.hw_, 9);
        sViewsWithIds.put(R.id.ivEmpty, 10);
    }

    /**
     * Bits 1, 2, 4 and 8 follow local fields 0 to 3 and bit 16 is set by invalidateAll; a nonzero
     * mask is what hasPendingBindings checks first.
     */
    public long mDirtyFlags = -1L;
    public UserQueryBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    private UserQueryBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots map by position: 7 is an EditText, 2, 3, 4 and 5 are included bindings, 1 is a
        // LinearLayout, 8 an ImageView, 9 a RecyclerView and 6 a plain View.
        super(bindingComponent, view, ((EditText) bindings[7]), (EmptyBindingBase) bindings[2], (AbstractGroupBinding) bindings[5], (LinearLayout) bindings[1], (ImageView) bindings[8], (RecyclerView) bindings[9], (View) bindings[6], (AbstractTitleBinding2) bindings[3], (AbstractNoteBinding) bindings[4]);
        ImageView emptyView = (ImageView) bindings[10];
        // included layouts point back to this binding as their container
        if (this.headerInclude != null) {
            setContainedBinding(this.headerInclude);
        }
        if (this.contentInclude != null) {
            setContainedBinding(this.contentInclude);
        }
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        // Tagging the root under R.id.dataBinding lets lookups on the root return this binding;
        // invalidateAll then invalidates each include and schedules the first bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // clears the dirty flags and runs the included layouts' pending bindings
    @Override
    public final void executeBindings() {
        // No expressions are evaluated, so only the mask is cleared before the includes run in a
        // fixed order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.contentInclude);
    }
    // true while this binding or an included one still has changes to bind
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are dereferenced without a null check, so all four must be present whenever
        // this is called.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // marks everything dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending field bits; 16 alone keeps
            // hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 16;
        }
        headerInclude.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        contentInclude.invalidateAll();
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
                return onChangeQueryTitle(fieldId);
            case 1 :
                return onChangeQueryHint(fieldId);
            case 2 :
                return onChangeQueryInput(fieldId);
            case 3 :
                // Local field 3 is handled inline; only field id 0 sets bit 8, and other ids
                // return false and request no rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeQueryTitle(int fieldId) {
        // Field id 0 sets bit 1, and the two helpers below follow the same pattern with bits 2 and
        // 4.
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
    public final boolean onChangeQueryHint(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeQueryInput(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 4L;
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
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.contentInclude.setLifecycleOwner(lifecycleOwner);
    }
}
