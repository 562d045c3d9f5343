/*
 * Binds an EggInfo to a list row. The header TextView shows the info's title, and an included
 * UserDataBinding receives the whole EggInfo as its user. setVariable stores the EggInfo and sets
 * its dirty bit, and invalidateAll marks everything dirty. executeBindings reads and clears the
 * bits under the object lock, pushes the values into the views, and then runs the included
 * binding. Changes reported by the included binding arrive through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.debug.EggInfo;
import jalsazo.camvideo.live.R;

public final class EasterEggItemBinding extends BaseBinding3  {

    /**
     * Dirty bits are 1 when the included binding reported a change, 2 when the EggInfo variable
     * changed, and 4 for full invalidation. The constructor's invalidateAll replaces the initial
     * all-ones value with 4.
     */
    public long mDirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts includeBindings;

    static {
        int __d__len = 4;
        int __length_of___d__len = 47;
        // the last two characters of the stored name move to the front
        int __length_of_head = __length_of___d__len - 2 % __length_of___d__len;
        String __name_of_includeBindings = "tract_include_item_easter_egg_info_1494955846ex";
        String head = __name_of_includeBindings.substring(0, __length_of_head);
        String tail = __name_of_includeBindings.substring(__length_of_head, __length_of___d__len);
        String __gen_name_of_includeBindings = tail.concat(head);
        // The four slots match the count given to mapBindings. Slot 0, the root, holds one
        // include, which is placed in slot 2 and inflated from R.layout.obs.
        includeBindings = new ViewDataBinding.IncludedLayouts(__d__len);
        String[] __gen_string_array = new String[]{ __gen_name_of_includeBindings };
        includeBindings.setIncludes(0, __gen_string_array, new int[]{ 2 }, new int[]{ R.layout.obs });
    }

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The view with id R.id.khg goes into binding slot 3, which the constructor passes up as
        // the plain View.
        viewIds.put(R.id.khg, 3);
    }

    public EasterEggItemBinding(View __bind_view, DataBindingComponent __component) {
        // mapBindings fills four slots from the view tree: 0 is the root ConstraintLayout, 1 the
        // header TextView, 2 the included UserDataBinding, and 3 the R.id.khg view.
        this(__bind_view, __component, ViewDataBinding.mapBindings(__component, __bind_view, 4, includeBindings, viewIds));
    }

    private EasterEggItemBinding(View __bind_view, DataBindingComponent __component, Object[] __binding_root) {
        super(__component, __bind_view, (View) __binding_root[3], (UserDataBinding) __binding_root[2],
                (TextView) __binding_root[1]);

        if (this.mContent != null) {
            // Registering the included binding lets this binding observe it, and its changes then
            // reach onFieldChange as local field 0.
            setContainedBinding(((UserDataBinding) this.mContent));
        }

        ((TextView) this.mHeader).setTag(null);
        ((ConstraintLayout) __binding_root[0]).setTag(null);

        // The root view carries this binding under R.id.dataBinding, so it can be found again from the
        // view.
        __bind_view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long __flags;
        synchronized(this) {
            __flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        EggInfo __mode = (EggInfo) mExtra;
        // Mask 6 covers the EggInfo bit and full invalidation. A change reported only by the
        // included binding (bit 1) does not reapply the title or the user.
        long __v = __flags & 6;

        String __title = null;
        // With a null EggInfo, the title stays null and the included binding receives null as its
        // user.
        if(__v != 0) {
            if (__mode != null) {
                __title = __mode.getTitle();
            }
        }

        if(__v != 0) {
            ((UserDataBinding) mContent).setUser(__mode);
            TextViewBindingAdapter.setText(((TextView) this.mHeader), __title);
        }

        // The included binding runs on every pass, whatever bits were set, so its own pending
        // changes are applied as well.
        executeBindingsOn(((UserDataBinding) this.mContent));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long __flag = mDirtyFlags;
            if(__flag != 0) return true;
        }

        // Pending work in the included binding also counts as pending here.
        if(((UserDataBinding) mContent).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because the full-invalidation bit covers
            // every finer bit.
            mDirtyFlags = 4;
        }
        ((UserDataBinding) mContent).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object __val) {
        boolean __result = false;
        // Only variable id 10 is accepted. Any other id returns false and leaves state unchanged.
        if (10 == variableId) {
            this.mExtra = (EggInfo) __val;
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(10);
            __result = true;
            this.requestRebind();
        }
        return __result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included UserDataBinding, is observed, and only fieldId 0 sets
        // bit 1.
        if ((localFieldId != 0)) {
            return false;
        }

        UserDataBinding __viewModel = (UserDataBinding) object;

        boolean __result = false;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
                __result = true;
            }
        }
        return __result;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on so the included binding uses the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        ((UserDataBinding) mContent).setLifecycleOwner(lifecycleOwner);
    }
}
