/*
 * Keeps one reseller row's five include bindings in step. The row has no data variables, so each
 * pass only clears its dirty word and asks every include to run its own bindings. Change notices
 * from an include arrive in onFieldChange by local field id and set one bit of mDirtyFlags, which
 * hasPendingBindings reads together with each include's own pending state. invalidateAll and
 * setLifecycleOwner hand the same call down to all five includes, so the row and its includes
 * share one refresh and one lifecycle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class ResellerItemBinding extends ResellerItemBindingBase {

    /**
     * Binding slots: 0 is the root, 1 to 5 are the five includes set up below, and 6 to 10 are the
     * plain views listed in VIEW_IDS, eleven in all.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    /**
     * 表示一些需要关联XML的位置，SparseIntArray
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits 1, 2, 4, 8 and 0x10 each mark a change in one include (see onFieldChange);
     * invalidateAll sets 0x20.
     */
    public long mDirtyFlags;

    static {
        // The tags are resolved at class load, and each must equal the tag the layout gives its
        // include, or mapBindings will not find that include.
        String[] includeTags = {strings.StringLookup.lookup("tract_include_item_reseller_669934773ex"),
                strings.StringLookup.lookup("tract_include_item_reseller_1289525752ex"),
                strings.StringLookup.lookup("tract_include_item_reseller_496522269ex"),
                strings.StringLookup.lookup("tract_include_item_reseller_1589256119ex"),
                strings.StringLookup.lookup("tract_include_item_reseller_813668220ex")};
        // Index i of the three arrays belongs together: tag i, binding slot i+1 and layout i, so
        // the second tag goes to slot 2 and layout oin.
        INCLUDES.setIncludes(0, includeTags,
            new int[] {1, 2, 3, 4, 5}, new int[] {R.layout.oiq, R.layout.oin, R.layout.oit, R.layout.ois, R.layout.oir});
        // Maps each view id to its slot in the bound array; ivAvatar lands in slot 6, right after
        // the five include slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivAvatar, 6);
        VIEW_IDS.put(R.id.id7, 7);
        VIEW_IDS.put(R.id.ior, 8);
        VIEW_IDS.put(R.id.i31, 9);
        VIEW_IDS.put(R.id.ify, 10);
    }


    /**
     * All views and includes arrive already resolved; the base stores them and reads the inner
     * views of the includes.
     */
    public ResellerItemBinding(Object cc, View root, ConstraintLayout mboundView0, ImageView p2, ImageHolderBinding4 p3, TextView p4, TextHolderBinding3 p5, TextView p6, TextContentBinding2 p7, TextView p8, TextLabelBinding14 p9, TextView p10, ViewHolderBinding2 p11) {
        super(cc, root, mboundView0, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }


    /**
     * 执行刷新,并清除dirty标记
     */
    @Override
    public final void executeBindings() {
        // The dirty word is cleared under the lock but never read here, because every include
        // decides for itself what to refresh.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        //每个子组件的执行刷新
        executeBindingsOn(this.itemBinding7);
        executeBindingsOn(this.itemBinding3);
        executeBindingsOn(this.itemBinding5);
        executeBindingsOn(this.itemBinding4);
        executeBindingsOn(this.itemBinding6);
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
        // Own bits are checked first under the lock; the includes are asked outside it, and the
        // first one with work pending ends the search.
        if (this.itemBinding7.hasPendingBindings()) {
            return true;
        }
        if (this.itemBinding3.hasPendingBindings()) {
            return true;
        }
        if (this.itemBinding5.hasPendingBindings()) {
            return true;
        }
        if (this.itemBinding4.hasPendingBindings()) {
            return true;
        }
        if (this.itemBinding6.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any include bits set before are dropped; each
            // include is then invalidated itself, and requestRebind schedules the pass.
            this.mDirtyFlags = 32L;
        }
        this.itemBinding7.invalidateAll();
        this.itemBinding3.invalidateAll();
        this.itemBinding5.invalidateAll();
        this.itemBinding4.invalidateAll();
        this.itemBinding6.invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean setVariable(int variableId, Object data) {
        // The row has no variables of its own, so nothing is stored and true comes back for any
        // id.
        return true;
    }


    /***
     * 对应include item的标记值调用的函数
     * @return 标记成功，返回true
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 name the includes: 0 TextHolderBinding3 (bit 1), 1
        // ImageHolderBinding4 (bit 2), 2 TextContentBinding2 (bit 4), 3 TextLabelBinding14 (bit
        // 8), 4 ViewHolderBinding2 (bit 0x10); any other id returns false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        ViewHolderBinding2 holderBinding = (ViewHolderBinding2) object;
                        // Only field id 0 marks the row dirty; any other field id reports no
                        // change.
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 0x10L;
                            }
                        } else {
                            changed = false;
                        }
                        return changed;
                    }
                    TextLabelBinding14 labelBinding = (TextLabelBinding14) object;
                    return onFieldChangeItemBinding6(fieldId);
                }
                TextContentBinding2 contentBinding = (TextContentBinding2) object;
                return onFieldChangeItemBinding5(fieldId);
            }
            ImageHolderBinding4 imageBinding = (ImageHolderBinding4) object;
            return onFieldChangeItemBinding3(fieldId);
        }
        TextHolderBinding3 textBinding = (TextHolderBinding3) object;
        return onFieldChangeItemBinding4(fieldId);
    }


    /**
     * Each of these helpers sets its include's bit only for field id 0 and returns whether it did;
     * for example, fieldId 0 here turns a clean word into 2.
     */
    public final boolean onFieldChangeItemBinding3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }


    public final boolean onFieldChangeItemBinding5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }


    public final boolean onFieldChangeItemBinding4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    public final boolean onFieldChangeItemBinding6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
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
        // The base takes the owner first, then each include gets the same owner, so their
        // observers follow this row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemBinding7.setLifecycleOwner(lifecycleOwner);
        this.itemBinding3.setLifecycleOwner(lifecycleOwner);
        this.itemBinding5.setLifecycleOwner(lifecycleOwner);
        this.itemBinding4.setLifecycleOwner(lifecycleOwner);
        this.itemBinding6.setLifecycleOwner(lifecycleOwner);
    }

}
