/*
 * Binds a LinearLayout container holding an image include and a text include, with no views looked
 * up by id. The constructor maps three slots, registers each present include as contained and
 * starts with a full invalidation. Changes from either include set a bit in mDirtyFlags.
 * executeBindings clears the bits and runs both includes' bindings, setting no values itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import jalsazo.camvideo.live.R;

public final class UserInfoSummaryBinding extends BaseUserInfoBinding {

    /**
     * Three slots: 0 the container, 1 and 2 the includes.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    static {
        String[] layouts = new String[2];
        // Each layout name is stored rotated: its last two characters are moved to the front
        String head = "tract_include_fragment_dialog_user_info_card_709151905ex".substring(0, 54);
        layouts[0] = "tract_include_fragment_dialog_user_info_card_709151905ex".substring(54, 56).concat(head);
        // This literal has 57 characters, so 55 marks where its last two begin.
        String head1 = "tract_include_fragment_dialog_user_info_card_1978294211ex".substring(0, 55);
        layouts[1] = "tract_include_fragment_dialog_user_info_card_1978294211ex".substring(55, 57).concat(head1);
        // The rebuilt names are paired by position with slots 1 and 2 and with the two layout ids.
        INCLUDES.setIncludes(0,
                layouts,
                new int[]{1,2},
                new int[]{R.layout.o2m,R.layout.o2i});
    }
    // Bits: 0x1 summary include, 0x2 icon include, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public UserInfoSummaryBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The id table is null because this layout has no views found by id.
        this(bindingComponent, view,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, null));
    }

    private UserInfoSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Slot 1 becomes the icon include, slot 0 the container and slot 2 the summary include.
        super(bindingComponent, root
                , (ImageBindingBase6) bindings[1]
                , (LinearLayout) bindings[0]
                , (BaseTextViewBinding2) bindings[2]
        );
        if (userInfoIcon != null) {
            setContainedBinding(((androidx.databinding.ViewDataBinding) userInfoIcon));
        }
        if (summaryBinding != null) {
            setContainedBinding(((androidx.databinding.ViewDataBinding) summaryBinding));
        }
        // Clears the tag mapBindings matched on the container, slot 0.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 overwrites any previous bits before both includes are invalidated.
            mDirtyFlags = 0x4L;
        }
        userInfoIcon.invalidateAll();
        summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The icon include is checked first, and the first one with pending work ends the search.
        if (userInfoIcon.hasPendingBindings()) {
            return true;
        }
        if (summaryBinding.hasPendingBindings()) {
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
        userInfoIcon.setLifecycleOwner(lifecycleOwner);
        summaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the summary include, which sets 0x1 through onChangeSummaryBinding, and
        // local field 1 is the icon include, which sets 0x2. Either bit is set only for field id
        // 0. Example: localFieldId 1 with fieldId 3 returns false.
        switch (localFieldId) {
            case 0 : {
                BaseTextViewBinding2 summary = (BaseTextViewBinding2) object;
                return onChangeSummaryBinding(fieldId);
            }
            case 1 : {
                ImageBindingBase6 icon = (ImageBindingBase6) object;
                boolean changed = false;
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
    public final boolean onChangeSummaryBinding(int fieldId) {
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
        // The bits are cleared unread; both includes then run their own pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(userInfoIcon);
        executeBindingsOn(summaryBinding);
    }
}
