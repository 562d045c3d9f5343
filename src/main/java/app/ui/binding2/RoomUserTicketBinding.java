/*
 * Binds a ticket row layout in which a root ConstraintLayout and two LinearLayouts hold six
 * included sub-bindings and some id-mapped views, with no variables of its own. The constructor
 * maps fourteen slots, registers each include as contained and clears the container tags. After
 * that, invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each pass their
 * work on to all six includes. A change reported by an include sets one dirty bit per include,
 * which makes the binding pending but updates no view here.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class RoomUserTicketBinding extends BaseTicketBinding {
    /**
     * Fourteen slots, split into three include groups keyed by the slot of the parent view.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at all ones, and invalidateAll at the end of the constructor replaces the value with
     * 64.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] layoutNames = {StringResolver.StringDecoder.resolve("tract_include_vs_room_user_ticket_336779415ex"),
                StringResolver.StringDecoder.resolve("tract_include_vs_room_user_ticket_1480780216ex"),
                StringResolver.StringDecoder.resolve("tract_include_vs_room_user_ticket_1733870370ex"),
                StringResolver.StringDecoder.resolve("tract_include_vs_room_user_ticket_1251584743ex")};
        // Slot 0, the root, includes four layouts into slots 3, 4, 6 and 7.
        INCLUDES.setIncludes(0, layoutNames, new int[]{3, 4, 6, 7}, new int[]{R.layout.o1i, R.layout.o1e, R.layout.o1k, R.layout.o1h});
        String[] secondLayoutNames = {StringResolver.StringDecoder.resolve("tract_include_vs_room_user_ticket_2145770001ex")};
        // Slot 1, a LinearLayout, includes one layout into slot 5.
        INCLUDES.setIncludes(1, secondLayoutNames, new int[]{5}, new int[]{R.layout.o1l});
        String[] thirdLayoutNames = {StringResolver.StringDecoder.resolve("tract_include_vs_room_user_ticket_155813ex")};
        // Slot 2, the other LinearLayout, includes one layout into slot 8.
        INCLUDES.setIncludes(2, thirdLayoutNames, new int[]{8}, new int[]{R.layout.o1f});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 9 to 13 are found by id rather than by tag.
        VIEWS_WITH_IDS.put(R.id.ivAvatar, 9);
        VIEWS_WITH_IDS.put(R.id.i60, 10);
        VIEWS_WITH_IDS.put(R.id.i61, 11);
        VIEWS_WITH_IDS.put(R.id.iil, 12);
        VIEWS_WITH_IDS.put(R.id.ih0, 13);
    }

    public RoomUserTicketBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the tree once and returns a fourteen-element array indexed by slot.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private RoomUserTicketBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast takes the slot fixed by the tables above. For example, bindings[1] is the
        // parent LinearLayout of include group 1, and bindings[9] is the ImageView with id
        // ivAvatar.
        super(bindingComponent, root, (BindingBaseWithIndex) bindings[8], (SimpleBinding2) bindings[6], (ImageView) bindings[9], (ImageViewBinding5) bindings[5], (ImageBinding3) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[10], (TextView) bindings[11], (TextViewBinding6) bindings[4], (TextView) bindings[13], (ViewBindingBase) bindings[7]);
        // Registers each non-null include as contained, so its rebind requests go through this
        // binding. The same local is reused for every include.
        ViewDataBinding included = this.topBinding;
        if (included != null) {
            setContainedBinding(included);
        }

        included = this.bodyBinding;
        if (included != null) {
            setContainedBinding(included);
        }

        included = this.badgeBinding;
        if (included != null) {
            setContainedBinding(included);
        }

        included = this.footerBinding;
        if (included != null) {
            setContainedBinding(included);
        }

        // Clears the tags of the three container views. Slots 0 and 2 are reached here only
        // through the bindings array.
        this.rowLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        included = this.statusBinding;
        if (included != null) {
            setContainedBinding(included);
        }

        included = this.footerInfoBinding;
        if (included != null) {
            setContainedBinding(included);
        }

        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The dirty bits are cleared without being read, and no view of this layout is written
        // here; the includes' own passes do all the work.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.statusBinding);
        executeBindingsOn(this.badgeBinding);
        executeBindingsOn(this.bodyBinding);
        executeBindingsOn(this.footerInfoBinding);
        executeBindingsOn(this.topBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if this binding or any of the six includes is; the checks stop at the first
        // true.
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        } else if (this.statusBinding.hasPendingBindings()) {
            return true;
        } else if (this.badgeBinding.hasPendingBindings()) {
            return true;
        } else if (this.bodyBinding.hasPendingBindings()) {
            return true;
        } else if (this.footerInfoBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.topBinding.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is a bit that no change callback sets, so it marks a full invalidation apart from
            // the per-include bits 1 to 0x20.
            this.mDirtyFlags = 64L;
        }

        // Every include is invalidated as well, so the next pass rebinds the whole tree.
        this.footerBinding.invalidateAll();
        this.statusBinding.invalidateAll();
        this.badgeBinding.invalidateAll();
        this.bodyBinding.invalidateAll();
        this.footerInfoBinding.invalidateAll();
        this.topBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 5 set bits 1, 2, 4, 8, 0x10 and 0x20 in that order. Only fieldId 0
        // counts as a change, and ids above 5 return false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            BindingBaseWithIndex topBinding = (BindingBaseWithIndex) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 0x20L;
                                }
                            } else {
                                changed = false;
                            }
                            return changed;
                        }
                        ViewBindingBase statusBinding = (ViewBindingBase) object;
                        return this.onChangeStatusBinding(fieldId);
                    }
                    SimpleBinding2 footerBinding = (SimpleBinding2) object;
                    return this.onChangeFooterBinding(fieldId);
                }
                TextViewBinding6 bodyBinding = (TextViewBinding6) object;
                return this.onChangeBodyBinding(fieldId);
            }
            ImageViewBinding5 footerInfoBinding = (ImageViewBinding5) object;
            return this.onChangeFooterInfoBinding(fieldId);
        }
        ImageBinding3 badgeBinding = (ImageBinding3) object;
        return this.onChangeBadgeBinding(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so LiveData inside each include follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.statusBinding.setLifecycleOwner(lifecycleOwner);
        this.badgeBinding.setLifecycleOwner(lifecycleOwner);
        this.bodyBinding.setLifecycleOwner(lifecycleOwner);
        this.footerInfoBinding.setLifecycleOwner(lifecycleOwner);
        this.topBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBodyBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatusBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFooterInfoBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBadgeBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
