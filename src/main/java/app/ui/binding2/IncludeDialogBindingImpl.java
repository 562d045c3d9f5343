/*
 * Binds a container LinearLayout that includes one MediaActionbBinding layout, and relays its item
 * info and user info into that child. setItemInfo and setUserInfo store into the inherited
 * rewardInfo and playerInfo and set bits 0x2 and 0x4. executeBindings forwards whichever changed
 * to the child and runs its bindings at once. invalidateAll, hasPendingBindings and
 * setLifecycleOwner pass through to the child, and a field change on the child sets bit 0x1.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import app.telterix.ui.JoinDialogFragment;
import app.live.vm.LivePageViewModel;
import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IncludeDialogBindingImpl extends ItemInfoBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public long dirtyFlags;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The include sits at root slot 0 and fills slot 1 with layout R.layout.n1p; its name is
        // assembled from two substrings of one string.
        sIncludes.setIncludes(0, new String[]{ "tract_include_fragment_dialog_fans_club_intro_506943473ex".substring(55,57) + "tract_include_fragment_dialog_fans_club_intro_506943473ex".substring(0,55)}, new int[]{1},
                new int[]{R.layout.n1p});
    }

    public IncludeDialogBindingImpl ( Object bindingComponent , View root , LinearLayout mboundView1 , MediaActionbBinding mediaInfo ) {
        super(bindingComponent, root, mboundView1, mediaInfo);
    }

    public IncludeDialogBindingImpl(View view, DataBindingComponent component) {
        // Two slots are mapped with an include table but no id map. Index 1 is the included
        // MediaActionbBinding that becomes impl.child.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, IncludeDialogBindingImpl.sIncludes, null));
    }

    private IncludeDialogBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, ((LinearLayout) bindings[0]), ((MediaActionbBinding) bindings[1]));
        // Replaced by 0x8 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        // Clears the container's tag once mapping has read it.
        this.container.setTag(null);
        androidx.databinding.ViewDataBinding childBinding;
        childBinding = this.child;
        if(childBinding != null) {
          // Makes the included binding route its rebind requests through this parent.
          setContainedBinding(childBinding);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 sits in both executeBindings masks, so a full invalidation forwards both
                // item info and user info.
                dirtyFlags = 0x8L;
        }
        child.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here too.
        if (child.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setItemInfo and 34 to setUserInfo; other ids return false.
        if (4 == variableId) {
            setItemInfo((JoinDialogFragment) variable);
        }
        else if (34 == variableId) {
            setUserInfo((LivePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItemInfo(JoinDialogFragment ItemInfo) {
        this.rewardInfo = ItemInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setUserInfo(LivePageViewModel UserInfo) {
        this.playerInfo = UserInfo;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        child.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                MediaActionbBinding childObject = (MediaActionbBinding) object;
                // Only field id 0 on the child sets bit 0x1. Since 0x1 is in neither forwarding
                // mask, it only causes a pass that reruns the child.
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so updates arriving mid-pass wait for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JoinDialogFragment itemInfo = rewardInfo;
        LivePageViewModel userInfo = playerInfo;

        // 0xa is item info plus invalidateAll. For example, flags of 0x4 from setUserInfo alone
        // give 0x4 & 0xa = 0, so only the user info is forwarded.
        if ((dirtyFlags & 0xaL) != 0) {
            child.setItem(itemInfo);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            child.setUserInfo(userInfo);
        }
        // Runs the child's bindings now, after it got the new values.
        executeBindingsOn(child);
    }
}
