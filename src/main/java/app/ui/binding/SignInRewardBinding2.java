/*
 * Binds a sign-in reward row made of a header text and one include that shows the reward. Two
 * variables feed it, a SignInReward under id 10 and an adapter under id 1; each setter marks its
 * own dirty bit and schedules a rebind. executeBindings then writes the header text and hands down
 * to the include only the values whose bits are set, before letting the include run. Changes
 * signalled by the include set a bit that keeps the row pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.signin.SignInReward;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SignInRewardBinding2 extends BaseBinding3 {

    /**
     * Slots: 0 is the root, 1 the header TextView and 2 the include.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    /**
     * The constructor's invalidateAll overwrites this with 8. Bit 1 is the include, 2 the reward,
     * 4 the adapter and 8 a full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] includeTags = new String[1];
        // The include tag is assembled from two pieces of the literal, with the piece from index
        // 50 placed in front; it must equal the include's tag in the layout.
        String head = "tract_include_item_sign_in_reward_layout_405806210ex".substring(0, 50);
        includeTags[0] = "tract_include_item_sign_in_reward_layout_405806210ex".substring(50, 52).concat(head);
        INCLUDES.setIncludes(0, includeTags, new int[]{2}, new int[]{R.layout.oj7});
    }


    public SignInRewardBinding2(View view, androidx.databinding.DataBindingComponent cc) {
        // With no id table, mapBindings fills only the slots it finds by tag: the root, the header
        // and the include.
        this(view, cc, androidx.databinding.ViewDataBinding.mapBindings(cc, view, 3, INCLUDES, null));
    }

    private SignInRewardBinding2(View view, androidx.databinding.DataBindingComponent cc, Object[] bindings) {
        super(cc, view, (TextView) bindings[1], (SignInRewardBinding) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) mHeader).setTag(null);
        //关联层级
        androidx.databinding.ViewDataBinding inside = (SignInRewardBinding) this.mLeftView;
        // The include is linked as a contained binding only when the layout had it, so that it
        // then rebinds as part of this row.
        if (inside != null) {
            setContainedBinding(inside);
        }
        // Stores this binding on the root view under R.id.dataBinding; invalidateAll then forces a
        // first full pass.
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
        SignInReward objSignInReward = (SignInReward) this.mFooter;
        app.signin.SignInRewardAdapter objRewardItem = (app.signin.SignInRewardAdapter) this.mContent;
        // Bits 2 and 8 mean a new reward or a full refresh, which rewrites the header and passes
        // the reward down. For example, after only setVariable(10, r) the word is 2, 0xa & 2 is 2
        // and 0xc & 2 is 0, so the adapter is not passed again.
        long rewardFlags = 0xaL & dirtyFlags;
        // A null reward gives null header text instead of calling getTips.
        String stringGetTips = rewardFlags != 0L && objSignInReward != null ? objSignInReward.getTips() : null;
        // Bits 4 and 8 mean a new adapter or a full refresh.
        long itemFlags = dirtyFlags & 0xcL;
        if (rewardFlags != 0L) {
            TextViewBindingAdapter.setText((TextView) mHeader, stringGetTips);
            ((SignInRewardBinding) mLeftView).setSignInReward(objSignInReward);
        }
        if (itemFlags != 0L) {
            ((SignInRewardBinding) mLeftView).setRewardItem(objRewardItem);
        }
        //刷新子结构的界面
        executeBindingsOn(((SignInRewardBinding) mLeftView));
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
        if (((SignInRewardBinding) mLeftView).hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set; pending reward or adapter bits are replaced, and
            // bit 8 passes both values down anyway.
            this.mDirtyFlags = 8L;
        }
        //附带刷新子序列
        ((SignInRewardBinding) mLeftView).invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 stores the reward directly and id 1 goes through setData; any other id is refused
        // with false.
        if (10 == variableId) {
            mFooter = (SignInReward) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (1 == variableId) {
            setData((app.signin.SignInRewardAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the include, is handled. Its field id 0 sets bit 1, which keeps the
        // row pending but by itself triggers no header or include update.
        if (localFieldId != 0) {
            return false;
        }
        SignInRewardBinding binding = (SignInRewardBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }


    /**
     * Lifecycle向下传递
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((SignInRewardBinding) mLeftView).setLifecycleOwner(lifecycleOwner);
    }


    /**
     * Stores the adapter, marks bit 4 and notifies listeners of id 1 before scheduling the pass.
     */
    public final void setData(app.signin.SignInRewardAdapter data) {
        this.mContent = data;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }


}
