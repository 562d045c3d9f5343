/*
 * Concrete binding for a card layout made of a root ConstraintLayout, three ImageViews and four
 * included bindings. The constructor resolves all eight slots with mapBindings, hands them to
 * ContentLayoutBinding2, links each include as a contained binding and invalidates everything.
 * Later pending checks, invalidation, lifecycle owner and execution are all forwarded to the four
 * includes. Dirty bits 1, 2, 4 and 8 record changes from local fields 0 to 3, and 16 marks a full
 * invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class UserInfoCardDialogBinding extends ContentLayoutBinding2 {
    /**
     * Eight binding slots: index 0 is the ConstraintLayout, 1 to 4 are the includes and 5 to 7 are
     * the ImageViews with ids.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES6 = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // 四个包含布局的标签、位置与布局资源
        String[] bindingIds6 = new String[]{ResourceLookup.StringLookup.lookup("tract_include_fragment_dialog_user_info_card_2052639101ex"),
                ResourceLookup.StringLookup.lookup("tract_include_fragment_dialog_user_info_card_60180395ex"),
                ResourceLookup.StringLookup.lookup("tract_include_fragment_dialog_user_info_card_1205459809ex"),
                ResourceLookup.StringLookup.lookup("tract_include_fragment_dialog_user_info_card_893542935ex")};
        // Tags, binding indices and layout resources are parallel arrays, so the first tag goes
        // with index 1 and R.layout.o2j. All four includes sit under the view at index 0.
        INCLUDES6.setIncludes(0, bindingIds6, new int[]{1, 2, 3, 4},
        new int[]{R.layout.o2j, R.layout.o2p, R.layout.o2g, R.layout.o2s});
        // Views located by id are placed in slots 5, 6 and 7.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.h6s, 5);
        VIEWS_WITH_IDS.put(R.id.h3j, 6);
        VIEWS_WITH_IDS.put(R.id.kyk, 7);
    }

    public long mDirtyFlags = -1L;

    public UserInfoCardDialogBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        // Delegates to the private constructor so the mapped array can be indexed several times.
        this(_root, _bindingComponent,
                androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 8, INCLUDES6, VIEWS_WITH_IDS));
    }

    private UserInfoCardDialogBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
        // Slots are passed in the order 1, 3, 7, 2, 5, 6, 0, 4 to fit the superclass parameter
        // list, and each cast must match the object at that index.
        super(_bindingComponent, _root, 
                (BaseSingleImageBinding) bindings[1], 
                (BaseImageBinding) bindings[3],
                (ImageView) bindings[7],
                (AvatarBindingBase2) bindings[2],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ConstraintLayout) bindings[0],
                (TextBindingBase7) bindings[4]);

        final androidx.databinding.ViewDataBinding contentBody = this.contentBody;
        if (contentBody != null) {
            // Marks the include as contained by this binding, so its rebind requests are routed
            // here.
            setContainedBinding(contentBody);
        }

        final androidx.databinding.ViewDataBinding includeBar = this.includeBar;
        if (includeBar != null) {
            setContainedBinding(includeBar);
        }

        final androidx.databinding.ViewDataBinding includeStatus = this.includeStatus;
        if (includeStatus != null) {
            setContainedBinding(includeStatus);
        }

        this.rootLayout.setTag(null);
        final androidx.databinding.ViewDataBinding includePanel = this.includePanel;
        if (includePanel != null) {
            setContainedBinding(includePanel);
        }

        // Stores this binding on the root view under R.id.dataBinding.
        _root.setTag(R.id.dataBinding, this);

        // Sets bit 16, invalidates all four includes and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each include is asked in turn, and the first one with pending work makes the card report
        // true.
        if (contentBody.hasPendingBindings()) {
            return true;
        }
        if (includeStatus.hasPendingBindings()) {
            return true;
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        if (includePanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 is the full-invalidation bit, separate from the per-field bits 1, 2, 4 and 8.
            mDirtyFlags = 16;
        }
        contentBody.invalidateAll();
        includeStatus.invalidateAll();
        includeBar.invalidateAll();
        includePanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _localFieldObj, int _changedVariableId) {
        switch (_localFieldId) {
        case 0 : {
            BaseImageBinding userHeader = (BaseImageBinding) _localFieldObj;
            return onUserHeaderChanged(_changedVariableId);
        }
        case 1 : {
            TextBindingBase7 userInfo = (TextBindingBase7) _localFieldObj;
            return onUserInfoChanged(_changedVariableId);
        }
        case 2 : {
            BaseSingleImageBinding userAvatar = (BaseSingleImageBinding) _localFieldObj;
            return onUserAvatarChanged(_changedVariableId);
        }
        case 3 : {
            AvatarBindingBase2 statusSection = (AvatarBindingBase2) _localFieldObj;
            // Field 3 is handled inline: only property id 0 sets bit 8.
            if (_changedVariableId != 0) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to every include, so their observers follow the same lifecycle.
        contentBody.setLifecycleOwner(lifecycleOwner);
        includeStatus.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
        includePanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        default:
            return true;
        }
    }

    /**
     * Handles a change from local field 0. Property id 0 sets bit 1 and returns true; any other id
     * returns false and leaves the flags unchanged.
     */
    public final boolean onUserHeaderChanged(int _localFieldId) {
        if (_localFieldId != 0) {
            return false;
        }
        else {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
    }

    /**
     * Same rule for local field 1, using bit 2.
     */
    public final boolean onUserInfoChanged(int _localFieldId) {
        if (_localFieldId != 0) {
            return false;
        }
        else {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
    }

    /**
     * Same rule for local field 2, using bit 4.
     */
    public final boolean onUserAvatarChanged(int _localFieldId) {
        if (_localFieldId != 0) {
            return false;
        }
        else {
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The card binds nothing itself: its flags are cleared, and each include runs its own
        // pending bindings.
        executeBindingsOn(contentBody);
        executeBindingsOn(includeStatus);
        executeBindingsOn(includeBar);
        executeBindingsOn(includePanel);
    }
}
