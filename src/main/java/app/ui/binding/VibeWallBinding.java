/*
 * Binds a row built from one image and one included row binding to two variables: a RewardInfo
 * under id 10, kept in title, and a BindingItem under id 1, kept in extra. Setting either marks a
 * dirty bit and schedules a pass. executeBindings then passes the changed values into the include
 * and rebuilds the image's click handler from both values. The RewardInfo is registered for change
 * notices, so its own changes also mark the row dirty.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class VibeWallBinding extends UserItemBinding {

    /**
     * Slots: 0 is the root, 1 the clickable image and 2 the include.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    /**
     * Bit 1 is the reward or its fields, 2 the include, 4 the item and 8 a full refresh; the
     * constructor's invalidateAll replaces the initial -1 with 8.
     */
    public long mDirtyFlags = -1L;
    public Object title;
    public Object extra;

    static {
        String[] includeTags = new String[1];
        // The include tag is assembled from two pieces of the literal, with the piece from index
        // 39 placed first; it must equal the include's tag in the layout.
        String head = "tract_include_item_vibe_wall_1255516281ex".substring(0, 39);
        includeTags[0] = "tract_include_item_vibe_wall_1255516281ex".substring(39, 41).concat(head);
        INCLUDES.setIncludes(0, includeTags, new int[] {2}, new int[] {R.layout.op2});
    }


    public VibeWallBinding(View view, androidx.databinding.DataBindingComponent cc) {
        this(view, cc, androidx.databinding.ViewDataBinding.mapBindings(cc, view, 3, INCLUDES, null));
    }

    private VibeWallBinding(View view, androidx.databinding.DataBindingComponent cc, Object[] bindings) {
        // Slot 2 and slot 1 go to the base, and are read back here as holder and icon.
        super(cc, view, (DualImageRowBinding) bindings[2], (ImageView) bindings[1]);
        androidx.databinding.ViewDataBinding inside = (DualImageRowBinding) this.holder;
        // The include is linked as a contained binding only when the layout provided it.
        if (inside != null) {
            setContainedBinding(inside);
        }
        ((ImageView) icon).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    /**
     * 执行刷新,并清除dirty标记
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        reward.RewardInfo objVibeWallItem = (reward.RewardInfo) this.title;
        app.follow2.BindingItem objVibeWallState = (app.follow2.BindingItem) this.extra;
        // Bits 1, 4 and 8 trigger a rebuild, because the handler depends on both values; a change
        // in either, or a full refresh, rebuilds it, and without an item the handler stays null.
        long clickFlags = 0xdL & dirtyFlags;
        app.binding.ViewClickHandler clickWrapper;
        if (clickFlags != 0L && objVibeWallState != null) {
            // A new forwarder is built on each qualifying pass from the current item and reward.
            app.follow2.ClickForwarder objClickForwarder = new app.follow2.ClickForwarder(objVibeWallState, objVibeWallItem);
            clickWrapper = new app.binding.ViewClickHandler(objClickForwarder);
        } else {
            clickWrapper = null;
        }
        // Bits 4 and 8 pass the item down, and bits 1 and 8 pass the reward. For example, after
        // only setVariable(10, r) the word is 1: 0xd & 1 rebuilds the handler, 0xc & 1 is 0 so
        // bindItem is skipped, and 9 & 1 calls bindReward.
        if ((0xcL & dirtyFlags) != 0L) {
            ((DualImageRowBinding) holder).bindItem(objVibeWallState);
        }
        if ((dirtyFlags & 9L) != 0L) {
            ((DualImageRowBinding) holder).bindReward(objVibeWallItem);
        }
        // The same bits decide whether the image gets the handler, which may be null when no item
        // is set.
        if (clickFlags != 0L) {
            app.binding.ViewBindingAdapter.setOnClick((ImageView) icon, clickWrapper);
        }
        //刷新子结构的界面
        executeBindingsOn(((DualImageRowBinding) holder));
    }

    /**
     * 是否有更新，表示调用的是手动更新
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        //只要子是true，父也是true
        if (((DualImageRowBinding) holder).hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set, and every branch of executeBindings tests it.
            this.mDirtyFlags = 8L;
        }
        //附带刷新子序列
        ((DualImageRowBinding) holder).invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        if (10 == variableId) {
            reward.RewardInfo data = (reward.RewardInfo) variable;
            // Registers the reward as local field 0, so its change notices reach onFieldChange and
            // set bit 1 again.
            updateRegistration(0, data);
            title = data;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            // Any id other than 10 and 1 returns false; id 1 goes through setVibeData.
            if (1 != variableId) {
                return variableSet;
            }
            setVibeData((app.follow2.BindingItem) variable);
        }
        return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the reward registered in setVariable, and 1 is the include. The
        // include's field id 0 sets bit 2, which only keeps the row pending.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            DualImageRowBinding rowBinding = (DualImageRowBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        reward.RewardInfo item = (reward.RewardInfo) object;
        return onFieldChangeTitle(fieldId);
    }


    /**
     * 普通的数据变量的绑定
     */
    public final boolean onFieldChangeTitle(int fieldId) {
        // Any field id other than 0 is reported as no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    /**
     * Lifecycle向下传递
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((DualImageRowBinding) holder).setLifecycleOwner(lifecycleOwner);
    }


    /**
     * Stores the item without registering it for change notices, marks bit 4 and notifies id 1
     * before scheduling the pass.
     */
    public final void setVibeData(app.follow2.BindingItem vibeData) {
        this.extra = vibeData;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }


}
