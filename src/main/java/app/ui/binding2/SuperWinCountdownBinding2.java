/*
 * Binds a countdown layout made of four included sub-bindings inside a root LinearLayout, two
 * id-mapped TextViews and one RoomSuperWinCountdownView variable. Setting the variable marks bit
 * 0x10 and schedules a rebind. executeBindings then hands the same countdown view to all four
 * includes before running their own passes. Change callbacks from the includes set bits 1 to 8,
 * which keep the binding pending but do not by themselves resend the variable.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.view.RoomSuperWinCountdownView;
import androidx.databinding.DataBindingComponent;

public final class SuperWinCountdownBinding2 extends AbstractSuperWinCountdownBinding {
    /**
     * Seven slots: the root at 0, the includes at 1 to 4, and the id-mapped TextViews at 5 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;

    static {
        String[] layoutNames = {StringResolver.StringDecoder.resolve("tract_include_view_super_win_countdown_753117457ex"),
                StringResolver.StringDecoder.resolve("tract_include_view_super_win_countdown_982119342ex"),
                StringResolver.StringDecoder.resolve("tract_include_view_super_win_countdown_429110502ex"),
                StringResolver.StringDecoder.resolve("tract_include_view_super_win_countdown_1388034063ex")};
        // Names, slot indices and layout ids are matched by position, so the three arrays must
        // keep the same order.
        INCLUDES.setIncludes(0, layoutNames, new int[]{1, 2, 3, 4}, new int[]{R.layout.o1c, R.layout.o1d, R.layout.o18, R.layout.o17});
        VIEWS_WITH_IDS = new SparseIntArray();
        // hec fills slot 5 (labelView) and hu5 fills slot 6 (textView).
        VIEWS_WITH_IDS.put(R.id.hec, 5);
        VIEWS_WITH_IDS.put(R.id.hu5, 6);
    }

    public SuperWinCountdownBinding2(Object bindingComponent, View root, CountdownBindingBase includeFirst, CountdownTextSlotBase includeSecond, TextView labelView, CountdownTextBindingBase includeThird, LinearLayout layoutBox, SuperWinCountdownBaseBinding includeFourth, TextView textView) {
        super(bindingComponent, root, includeFirst, includeSecond, labelView, includeThird, layoutBox, includeFourth, textView);
    }

    public SuperWinCountdownBinding2(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, SuperWinCountdownBinding2.INCLUDES, SuperWinCountdownBinding2.VIEWS_WITH_IDS));
    }

    private SuperWinCountdownBinding2(DataBindingComponent component, View view, Object[] boundViews) {
        // Slot 0, the root, is passed as layoutBox, and include slots 1 to 4 go to includeFirst
        // through includeFourth in order.
        this(component, view, (CountdownBindingBase) boundViews[1], (CountdownTextSlotBase) boundViews[2], (TextView) boundViews[5], (CountdownTextBindingBase) boundViews[3], (LinearLayout) boundViews[0], (SuperWinCountdownBaseBinding) boundViews[4], (TextView) boundViews[6]);
        // Replaced by 32 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        // Each non-null include becomes contained, so its rebind requests are routed through this
        // binding.
        ViewDataBinding includedCountdown = this.includeFirst;
        if(includedCountdown != null) {
          setContainedBinding(includedCountdown);
        }
        ViewDataBinding includedTextSlot = this.includeSecond;
        if(includedTextSlot != null) {
          setContainedBinding(includedTextSlot);
        }
        ViewDataBinding includedCountdownText = this.includeThird;
        if(includedCountdownText != null) {
          setContainedBinding(includedCountdownText);
        }
        // Clears the root's tag after mapBindings has used it.
        this.layoutBox.setTag(null);
        ViewDataBinding includedCountdownBase = this.includeFourth;
        if(includedCountdownBase != null) {
          setContainedBinding(includedCountdownBase);
        }
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock, so bits set during the pass stay for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RoomSuperWinCountdownView countdownView = this.countdownView;
        // 0x30 is the variable bit 0x10 or the invalidateAll bit 0x20. For example, after
        // setCountdownView, 0x10 & 0x30 = 0x10, so all four includes get the view. After the
        // constructor's invalidateAll, 32 passes as well and the includes get a null view. An
        // include change alone (bits 1 to 8) skips this step.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.includeFirst.setCountdownView(countdownView);
            this.includeSecond.setCountdownView(countdownView);
            this.includeThird.setCountdownView(countdownView);
            this.includeFourth.setCountdownView(countdownView);
        }

        // Runs after the hand-off, so each include binds with the view it has just received.
        executeBindingsOn(this.includeFirst);
        executeBindingsOn(this.includeSecond);
        executeBindingsOn(this.includeThird);
        executeBindingsOn(this.includeFourth);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if this binding or any include is; the checks stop at the first true.
        if (this.includeFirst.hasPendingBindings()) {
            return true;
        } else if (this.includeSecond.hasPendingBindings()) {
            return true;
        } else if (this.includeThird.hasPendingBindings()) {
            return true;
        } else {
            return this.includeFourth.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces earlier bits with 32, which on its own passes the 0x30 mask.
            this.mDirtyFlags = 32L;
        }

        // Invalidating each include makes their next passes rebind everything too.
        this.includeFirst.invalidateAll();
        this.includeSecond.invalidateAll();
        this.includeThird.invalidateAll();
        this.includeFourth.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 20 is accepted, the same id that setCountdownView notifies; other ids return
        // false.
        if (20 == variableId) {
            this.setCountdownView((RoomSuperWinCountdownView) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 sets bit 1, 1 sets bit 2, 2 sets bit 4 and 3 sets bit 8, each only for
        // fieldId 0, and other ids return false. The cast types run in reverse of the include
        // slots: local id 0 is the SuperWinCountdownBaseBinding and local id 3 is the
        // CountdownBindingBase.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    CountdownBindingBase firstInclude = (CountdownBindingBase) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
                CountdownTextSlotBase slotInclude = (CountdownTextSlotBase) object;
                return this.onChangeThirdInclude(fieldId);
            }
            CountdownTextBindingBase textInclude = (CountdownTextBindingBase) object;
            return this.onChangeSecondInclude(fieldId);
        }
        SuperWinCountdownBaseBinding baseInclude = (SuperWinCountdownBaseBinding) object;
        return this.onChangeFirstInclude(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so LiveData inside each include observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeFirst.setLifecycleOwner(lifecycleOwner);
        this.includeSecond.setLifecycleOwner(lifecycleOwner);
        this.includeThird.setLifecycleOwner(lifecycleOwner);
        this.includeFourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setCountdownView(RoomSuperWinCountdownView countdownView) {
        // Stored before the flag is set, so a pass triggered by the flag reads the new view.
        this.countdownView = countdownView;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }

        // Notifies listeners of property 20, then schedules the pass that hands the view to the
        // includes.
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    public final boolean onChangeFirstInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThirdInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
