/*
 * Binds a reward dialog layout made of three included bindings and several image views, and has no
 * variables of its own. The constructor maps eight views, hands them to AbstractTabPagerBinding
 * and registers the includes as children. executeBindings only clears its dirty bits and runs the
 * children, so all bound content comes from the includes. Dirty bits: 0x1 BaseImageViewBinding
 * include changed, 0x2 BasePagerBinding include changed, 0x4 BaseTabBinding include changed, 0x8
 * full invalidate.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import stringresolver.StringDecoder;

public final
class PlayGameRewardBinding2 extends AbstractTabPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includeLayoutList = {StringDecoder.decode("tract_include_dialog_play_game_reward_474839251ex"),
                StringDecoder.decode("tract_include_dialog_play_game_reward_192658481ex"),
                StringDecoder.decode("tract_include_dialog_play_game_reward_530753101ex")};
        // Three includes under the root in slot 0, landing in slots 1, 2 and 3.
        sIncludes.setIncludes(0,
            includeLayoutList,
            new int[] {1, 2, 3},
            new int[] {R.layout.nws, R.layout.nwn, R.layout.nwt});
        // Slots 4 to 7 are found by resource id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.krr, 4);
        sViewsWithIds.put(R.id.krb, 5);
        sViewsWithIds.put(R.id.kru, 6);
        sViewsWithIds.put(R.id.krw, 7);
    }

    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces this with 0x8.
     */
    public long mDirtyFlags = -1L;

    public PlayGameRewardBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PlayGameRewardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 root, 1 to 3 the includes, and the ImageViews from slots 5, 7 and 6
        // passed to the superclass in that order.
        super(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[6],
                (BaseImageViewBinding) bindings[1], (BaseTabBinding) bindings[2], (BasePagerBinding) bindings[3]);
        ImageView starIcon = (ImageView) bindings[4];
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding footer = this.footerBinding;
        if (footer != null) {
            setContainedBinding(footer);
        }
        ViewDataBinding content = this.contentBinding;
        if (content != null) {
            setContainedBinding(content);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no variables to apply, the pass only clears the bits under the lock and then runs
        // the children.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has a bit set or any include still has work.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8 and invalidates each include so they rebind too.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 BaseImageViewBinding, 1 BasePagerBinding, 2 BaseTabBinding. Only fieldId 0 sets
        // a bit and returns true.
        switch (localFieldId) {
            case 0 :
                BaseImageViewBinding HeaderBinding = (BaseImageViewBinding) object;
                return onChangeHeaderBinding(fieldId);
            case 1 :
                BasePagerBinding FooterBinding = (BasePagerBinding) object;
                return onChangeFooterBinding(fieldId);
            case 2 :
                BaseTabBinding ContentBinding = (BaseTabBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeHeaderBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }
}
