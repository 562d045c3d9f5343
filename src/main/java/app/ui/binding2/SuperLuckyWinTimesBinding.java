/*
 * Binds a layout whose root ConstraintLayout holds two included sub-bindings, an AnimEffectView
 * and a MultiScrollNumberTextView, with no variables. The static block rebuilds the layout names
 * for the include table before registering them. The binding holds no bound values. Each pass
 * clears the dirty bits and runs both includes, and change callbacks from the includes set bits 1
 * and 2 only to mark work as pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.lib_commons.widget.MultiScrollNumberTextView;
import androidx.databinding.DataBindingComponent;

public final class SuperLuckyWinTimesBinding extends ScrollNumberEffectBinding {
    /**
     * Five slots: the root at 0, the includes at 1 and 2, and the id-mapped views at 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;

    static {
        String[] layoutNames = new String[2];
        // Each name is stored rotated: its last two characters are moved to the front.
        int firstSplit = 53 - 2 % 53;
        String firstHead = "tract_include_view_super_lucky_win_times_2054936493ex".substring(0, firstSplit);
        layoutNames[0] = "tract_include_view_super_lucky_win_times_2054936493ex".substring(firstSplit, 53).concat(firstHead);
        // The same step for the 52-character literal: 52 - 2 % 52 = 50.
        int secondSplit = 52 - 2 % 52;
        String secondHead = "tract_include_view_super_lucky_win_times_689253100ex".substring(0, secondSplit);
        layoutNames[1] = "tract_include_view_super_lucky_win_times_689253100ex".substring(secondSplit, 52).concat(secondHead);
        // Root slot 0 includes the two layouts into slots 1 and 2.
        INCLUDES.setIncludes(0, layoutNames, new int[]{1, 2}, new int[]{R.layout.o19, R.layout.o1_});
        VIEWS_WITH_IDS = new SparseIntArray();
        // i0x fills slot 3, the AnimEffectView, and hyh fills slot 4, the
        // MultiScrollNumberTextView.
        VIEWS_WITH_IDS.put(R.id.i0x, 3);
        VIEWS_WITH_IDS.put(R.id.hyh, 4);
    }

    public SuperLuckyWinTimesBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, MultiScrollNumberTextView numberView, TextSlotBindingBase scrollNumberBinding, AnimEffectBindingBase effectBinding, AnimEffectView effectView) {
        super(bindingComponent, root, rootLayout, numberView, scrollNumberBinding, effectBinding, effectView);
    }

    public SuperLuckyWinTimesBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, SuperLuckyWinTimesBinding.INCLUDES, SuperLuckyWinTimesBinding.VIEWS_WITH_IDS));
    }

    private SuperLuckyWinTimesBinding(DataBindingComponent component, View view, Object[] boundViews) {
        // Slot 2 goes to the TextSlotBindingBase parameter and slot 1 to the AnimEffectBindingBase
        // parameter. The local field ids in onFieldChange use the same two types.
        this(component, view, (ConstraintLayout) boundViews[0], (MultiScrollNumberTextView) boundViews[4], (TextSlotBindingBase) boundViews[2], (AnimEffectBindingBase) boundViews[1], (AnimEffectView) boundViews[3]);
        // Overwritten with 4 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Each non-null include becomes contained, so its rebind requests are routed through this
        // binding.
        ViewDataBinding includedTextSlot = this.effectBinding;
        if(includedTextSlot != null) {
          setContainedBinding(includedTextSlot);
        }
        ViewDataBinding includedAnimEffect = this.scrollNumberBinding;
        if(includedAnimEffect != null) {
          setContainedBinding(includedAnimEffect);
        }
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are dropped unread; in this pass only the includes do any work.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.effectBinding);
        executeBindingsOn(this.scrollNumberBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if this binding or either include is; the second include is checked only when
        // the first is idle.
        if (this.effectBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.scrollNumberBinding.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 marks a full invalidation, separate from the include bits 1 and 2.
            this.mDirtyFlags = 4L;
        }

        // Both includes are invalidated too, so the next pass rebinds their views as well.
        this.effectBinding.invalidateAll();
        this.scrollNumberBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id as handled without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, the TextSlotBindingBase include, sets bit 1, and localFieldId 1, the
        // AnimEffectBindingBase include, sets bit 2. Other local ids, and any fieldId other than
        // 0, return false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            AnimEffectBindingBase effectBinding = (AnimEffectBindingBase) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        TextSlotBindingBase scrollNumberBinding = (TextSlotBindingBase) object;
        return this.onChangeScrollNumberBinding(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so LiveData inside both includes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.effectBinding.setLifecycleOwner(lifecycleOwner);
        this.scrollNumberBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeScrollNumberBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
