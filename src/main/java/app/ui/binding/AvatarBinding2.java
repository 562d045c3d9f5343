/*
 * Binds a user-info block that wraps one included layout: a new model raises a dirty bit and
 * schedules a rebind, and executeBindings later forwards the model to the included binding and
 * runs it. Dirty bits are 0x1 for a change reported by the included binding, 0x2 for a new model
 * and 0x4 for a full invalidation, each changed while holding this binding's lock. Invalidation,
 * pending checks and the lifecycle owner are passed down to the included binding, so the pair acts
 * as one unit.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class AvatarBinding2 extends AbstractUserInfoBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        final String[] includeTags = new String[1];
        // moves the last two characters of the tag to the front
        int split = 52 - 2 % 52;
        String head = "tract_include_activity_user_info_video_v2_32050737ex".substring(0, split);
        includeTags[0] = "tract_include_activity_user_info_video_v2_32050737ex".substring(split, 52).concat(head);
        // The view at index 0 holds one include whose binding lands at index 1 and is inflated
        // from R.layout.nhm; the map below then places R.id.kyi at index 2.
        INCLUDES.setIncludes(0, includeTags, new int[] {
                    1}, new int[] {
                    R.layout.nhm});
    }
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.kyi, 2);
    }

    public AvatarBinding2(Object bindingComponent, View root, ConstraintLayout layout, ImageView imageView, LabelActionBaseBinding labelActionBinding) {
        super(bindingComponent, root, layout, imageView, labelActionBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops other pending bits, which does no harm because
                // 0x4 alone is enough for executeBindings to push the model again.
                mDirtyFlags = 0x4L;
        }
        userInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(UserInfoActivity viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoActivity viewModel = this.viewModel;
        // 0x6 combines the model bit and the invalidate bit; a change from the included binding
        // alone (0x1 & 0x6 = 0) skips setUser but still reaches executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {
                    userInfoBinding.setUser(viewModel);
        }
        executeBindingsOn(userInfoBinding);
    }

  public long mDirtyFlags;


@Override
public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    this.userInfoBinding.setLifecycleOwner(owner);
}
}
