/*
 * Binds a monthly-card recommendation dialog built from seven included sub-layouts under the
 * ConstraintLayout in slot 1, plus five views found by id. The constructor maps fourteen slots,
 * passes the includes and two plain views to MainContentBaseBinding and links each include as a
 * contained binding. Execute, pending-check, invalidate and lifecycle-owner calls are fanned out
 * to all seven includes. Field indexes 0 to 6 each own one dirty bit, 0x01 through 0x40, and 0x80
 * marks a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class MonthlyCardRecommendDialogBinding extends MainContentBaseBinding {
    /**
     * Fourteen slots, matching the count given to mapBindings below.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 128.
     */
    public long mDirtyFlags = -1L;

    static {
        // The seven include tags come from TextDecoder; their order must match the slot and layout
        // arrays in setIncludes.
        String[] layouts = {TextDecoder.INSTANCE.decode("tract_include_dialog_monthly_card_recommend_2005686151ex"),
                TextDecoder.INSTANCE.decode("tract_include_dialog_monthly_card_recommend_139295596ex"),
                TextDecoder.INSTANCE.decode("tract_include_dialog_monthly_card_recommend_2120664646ex"),
                TextDecoder.INSTANCE.decode("tract_include_dialog_monthly_card_recommend_213737471ex"),
                TextDecoder.INSTANCE.decode("tract_include_dialog_monthly_card_recommend_273668426ex"),
                TextDecoder.INSTANCE.decode("tract_include_dialog_monthly_card_recommend_66927057ex"),
                TextDecoder.INSTANCE.decode("tract_include_dialog_monthly_card_recommend_1775973922ex")};
        // All seven includes sit under the slot-1 view; layouts[0] with R.layout.nr3 fills slot 2,
        // and so on, up to layouts[6] with R.layout.nr6 in slot 8.
        sIncludes.setIncludes(1, layouts,
                new int[]{2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.nr3, R.layout.nr5, R.layout.nr4, R.layout.nr9, R.layout.nr_, R.layout.nr7,
                R.layout.nr6});
        sViewsWithIds = new SparseIntArray();
        // The views with these ids fill slots 9 to 13.
        sViewsWithIds.put(R.id.iil, 9);
        sViewsWithIds.put(R.id.ilc, 10);
        sViewsWithIds.put(R.id.iwl, 11);
        sViewsWithIds.put(R.id.h6e, 12);
        sViewsWithIds.put(R.id.ix6, 13);
    }

    public MonthlyCardRecommendDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped from the layout once, so they can be handed to the base class.
    private MonthlyCardRecommendDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // Arguments are not in slot order: slot 2 comes first, slot 3 (SeparatorViewBinding) last,
        // and slots 11 and 13 are plain Views. Each cast must match the layout placed in that slot
        // by setIncludes.
        super(bindingComponent, view, (ContainerBinding) views[2], (LogoImageBinding) views[4],
                (NoteTextBinding) views[5], (MessageTextBinding) views[7], (LabelTextBinding) views[8],
                (TagTextBinding) views[6], (View) views[11], (View) views[13], (SeparatorViewBinding) views[3]);
        ImageView imageView = (ImageView) views[12];
        TextView textView = (TextView) views[10];
        TextView textView2 = (TextView) views[9];
        // Each include found by mapping is linked as a contained binding so its rebind requests go
        // through this binding; the same check repeats for all seven.
        androidx.databinding.ViewDataBinding header = this.headerView;
        if (header != null) {
            setContainedBinding(header);
        }
        androidx.databinding.ViewDataBinding logo = this.logoView;
        if (logo != null) {
            setContainedBinding(logo);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        androidx.databinding.ViewDataBinding title = this.titleInclude;
        if (title != null) {
            setContainedBinding(title);
        }
        androidx.databinding.ViewDataBinding body = this.bodyInclude;
        if (body != null) {
            setContainedBinding(body);
        }
        androidx.databinding.ViewDataBinding action = this.actionInclude;
        if (action != null) {
            setContainedBinding(action);
        }
        androidx.databinding.ViewDataBinding toolbar = this.toolbarInclude;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        androidx.databinding.ViewDataBinding footer = this.footerInclude;
        if (footer != null) {
            setContainedBinding(footer);
        }
        view.setTag(R.id.dataBinding, this);
        // Marks this binding and all seven includes dirty so the first frame binds everything.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Own flags are cleared first, then each include executes its pending bindings in this
        // fixed order.
        executeBindingsOn(headerView);
        executeBindingsOn(footerInclude);
        executeBindingsOn(logoView);
        executeBindingsOn(titleInclude);
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(bodyInclude);
        executeBindingsOn(actionInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checks own bits first, then the includes in the same order executeBindings uses, and
        // stops at the first one with pending work.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (logoView.hasPendingBindings()) {
            return true;
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (bodyInclude.hasPendingBindings()) {
            return true;
        }
        if (actionInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, one bit above the seven change bits 0x01 to 0x40, so a full
            // invalidation never collides with an include change.
            mDirtyFlags = 128L;
        }
        headerView.invalidateAll();
        footerInclude.invalidateAll();
        logoView.invalidateAll();
        titleInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        bodyInclude.invalidateAll();
        actionInclude.invalidateAll();
        // Scheduled after every include is invalidated, so one pass covers them all.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int propertyId) {
        // Field index picks the include and its bit: 0 sets 0x01, 1 sets 0x02, 2 sets 0x04, 3 sets
        // 0x08, 4 sets 0x10, 5 sets 0x20 and 6 sets 0x40. For example, field 5 with property 0
        // goes to onChangeTagText, sets 0x20 and returns true; an index of 7 or more returns
        // false.
        boolean changed = false;
        switch (fieldIndex) {
            case 0:
                {
                    LabelTextBinding binding = (LabelTextBinding) object;
                    return onChangeLabelText(propertyId);
                }
            case 1:
                {
                    ContainerBinding binding = (ContainerBinding) object;
                    return onChangeContainer(propertyId);
                }
            case 2:
                {
                    NoteTextBinding binding = (NoteTextBinding) object;
                    return onChangeNoteText(propertyId);
                }
            case 3:
                {
                    LogoImageBinding binding = (LogoImageBinding) object;
                    return onChangeLogoImage(propertyId);
                }
            case 4:
                {
                    SeparatorViewBinding binding = (SeparatorViewBinding) object;
                    return onChangeSeparatorView(propertyId);
                }
            case 5:
                {
                    TagTextBinding binding = (TagTextBinding) object;
                    return onChangeTagText(propertyId);
                }
            case 6:
                {
                    MessageTextBinding binding = (MessageTextBinding) object;
                    // Field 6 is handled inline with the same rule as the helpers: only property 0
                    // marks the bit.
                    if (propertyId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // All seven includes share this owner so their observed data follows the dialog's
        // lifecycle.
        super.setLifecycleOwner(owner);
        headerView.setLifecycleOwner(owner);
        footerInclude.setLifecycleOwner(owner);
        logoView.setLifecycleOwner(owner);
        titleInclude.setLifecycleOwner(owner);
        toolbarInclude.setLifecycleOwner(owner);
        bodyInclude.setLifecycleOwner(owner);
        actionInclude.setLifecycleOwner(owner);
    }

    /**
     * Each onChange helper below follows one rule: property id 0 ORs in its own bit and returns
     * true, and any other id returns false with the flags untouched.
     */
    public final boolean onChangeContainer(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLabelText(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTagText(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLogoImage(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSeparatorView(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNoteText(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
}
