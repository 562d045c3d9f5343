/*
 * Binds a card layout whose root container holds two included sub-layouts and three text views
 * found by id. The constructor maps six slots, registers each present include as contained and
 * starts with a full invalidation. A change reported by either include sets its bit.
 * executeBindings clears the bits and runs both includes' bindings without setting any values
 * itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class UserInfoCardBinding extends BaseUserInfoCardBinding {

    /**
     * Six slots: 0 the container, 1 and 2 includes, 3 to 5 text views.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The two include names are rebuilt at class load before being registered.
        String[] layouts = new String[2];
        // Each layout name is stored rotated: its last two characters are moved to the front
        int split = 56 - 2 % 56;
        String head = "tract_include_fragment_dialog_user_info_card_949325782ex".substring(0, split);
        layouts[0] = "tract_include_fragment_dialog_user_info_card_949325782ex".substring(split, 56).concat(head);
        // The same step for a 57-character literal: 57 - (2 % 57) = 55.
        int split1 = 57 - 2 % 57;
        String head1 = "tract_include_fragment_dialog_user_info_card_1241001898ex".substring(0, split1);
        layouts[1] = "tract_include_fragment_dialog_user_info_card_1241001898ex".substring(split1, 57).concat(head1);
        // The rebuilt names are paired by position with slots 1 and 2 and with the two layout ids.
        INCLUDES.setIncludes(0,
                layouts,
                new int[]{1,2},
                new int[]{R.layout.o2t,R.layout.o2h});
        // Slots 3, 4 and 5 hold the views found by id, after the include slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ij8, 3);
        VIEWS_WITH_IDS.put(R.id.idv, 4);
        VIEWS_WITH_IDS.put(R.id.ikh, 5);
    }
    // Bits: 0x1 card include, 0x2 info include, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public UserInfoCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns a six-element array indexed by the slots registered in the static
        // block.
        this(bindingComponent, view,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private UserInfoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Arguments are taken out of slot order: 0 container, 4 title, 2 info include, 1 card
        // include, 5 subtitle, 3 content.
        super(bindingComponent, root
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (BaseTextBinding) bindings[2]
                , (TextBinding9) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Only an include that was actually mapped is made contained.
        if (infoBinding != null) {
            setContainedBinding(((androidx.databinding.ViewDataBinding) infoBinding));
        }
        if (cardBinding != null) {
            setContainedBinding(((androidx.databinding.ViewDataBinding) cardBinding));
        }
        // The container is slot 0, the view mapBindings matched by tag, so its tag is cleared
        // here.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces any earlier bits, and then both includes are invalidated as well.
            mDirtyFlags = 0x4L;
        }
        cardBinding.invalidateAll();
        infoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card include is checked before the info include, and the first one with pending work
        // ends the search.
        if (cardBinding.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to both includes after the superclass records it.
        cardBinding.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is cast to TextBinding9 and local field 1 to BaseTextBinding. In both,
        // only field id 0 sets a bit and returns true. Example: localFieldId 1 with fieldId 0 sets
        // 0x2; localFieldId 2 falls through and returns false.
        switch (localFieldId) {
            case 0 : {
                TextBinding9 card = (TextBinding9) object;
                return onChangeCardBinding(fieldId);
            }
            case 1 : {
                BaseTextBinding info = (BaseTextBinding) object;
                boolean changed = false;
                // Any field id other than 0 leaves changed false, so no rebind is requested.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                            changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }
    public final boolean onChangeCardBinding(int fieldId) {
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
        synchronized(this) {
            // The bits are dropped without being read; all the work is in the includes.
            mDirtyFlags = 0;
        }
        // The card include runs before the info include.
        executeBindingsOn(cardBinding);
        executeBindingsOn(infoBinding);
    }
}
