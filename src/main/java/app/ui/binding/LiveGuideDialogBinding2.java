/*
 * Binds a layout with four nested included-layout bindings and no variables, on top of a parent
 * that stores the views passed to its constructor. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each act on this binding first, then on contentPanel,
 * titleBar, footerText and footerBar in that order. onFieldChange turns a change in nested slot n
 * (0 to 3) into dirty bit 1 << n, and invalidateAll uses the next bit, 0x10.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import strings.StringLookup;

public final class LiveGuideDialogBinding2 extends ItemCardBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Nine slots in total: indices 2 to 5 are included layouts and 6 to 8 are views found by
        // id.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // index of the view that holds each group of included layouts
        int firstParentIndex = 0;
        int secondParentIndex = 1;
        String[] includedLayouts0 = new String[]{
                StringLookup.get("tract_include_dialog_live_guide_976804943ex"),
                StringLookup.get("tract_include_dialog_live_guide_586167665ex"),
                StringLookup.get("tract_include_dialog_live_guide_254462520ex")};

        // Three includes under view 0 land at indices 3, 4 and 5. They are matched by position
        // with the tag strings and layout resources.
        includes.setIncludes(
                firstParentIndex,
                includedLayouts0,
                new int[]{3, 4, 5},
                new int[]{R.layout.nt0, R.layout.ntr, R.layout.ntl});
        String[] includedLayouts = new String[]{
                StringLookup.get("tract_include_dialog_live_guide_1252549071ex")};
        // The fourth include sits under view 1 and lands at index 2.
        includes.setIncludes(
                secondParentIndex,
                includedLayouts,
                new int[]{2},
                new int[]{R.layout.nt7});
        // The three ids are placed at indices 6, 7 and 8 of the mapped array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iwt, 6);
        viewsWithIds.put(R.id.k33, 7);
        viewsWithIds.put(R.id.kzr, 8);
    }

    /**
     * Defaults to 0, so nothing is pending until invalidateAll sets 0x10 or a nested change sets
     * one of the bits 0x1 to 0x8.
     */
    public long dirtyFlags;

    /**
     * Clears this binding's flags under the lock, then has each of the four nested bindings run
     * its pending work.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(contentPanel);
        executeBindingsOn(titleBar);
        executeBindingsOn(footerText);
        executeBindingsOn(footerBar);
    }

    /**
     * Returns true if this binding's flags are set or if any nested binding reports pending work.
     * The checks stop at the first hit.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (contentPanel.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (footerText.hasPendingBindings()) {
            return true;
        }
        if (footerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 sits just above the per-slot bits 0x1 to 0x8, so a full invalidation stays
            // distinct from one slot's change.
            dirtyFlags = 0x10L;
        }
        contentPanel.invalidateAll();
        titleBar.invalidateAll();
        footerText.invalidateAll();
        footerBar.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 0 sets 0x1, slot 1 sets 0x2, slot 2 sets 0x4 and slot 3 sets 0x8, each only when
     * fieldId is 0. Any other slot falls through to false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                {
                    SeparatorBinding binding = (SeparatorBinding) object;
                    return onChangeIncludeRoot(fieldId);
                }
            case 1:
                {
                    AbstractLottieBinding2 binding = (AbstractLottieBinding2) object;
                    return onChangeIncludeTitle(fieldId);
                }
            case 2:
                {
                    FooterBinding binding = (FooterBinding) object;
                    return onChangeIncludeBody(fieldId);
                }
            case 3:
                {
                    ContainerBindingBase binding = (ContainerBindingBase) object;
                    // fieldId 0 means all of the nested binding's properties changed. Any other id
                    // returns false, so no rebind is requested.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x8L;
                        }
                        return true;
                    }
                    return false;
                }
        }
        return false;
    }

    /**
     * Passes the owner to the base class and then to each nested binding, so observers in the
     * included layouts share one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentPanel.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        footerText.setLifecycleOwner(lifecycleOwner);
        footerBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The layout declares no variables, so every id is reported as accepted and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * Handles slot 1. Only fieldId 0 sets bit 0x2 and returns true.
     */
    public final boolean onChangeIncludeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2. Only fieldId 0 sets bit 0x4 and returns true.
     */
    public final boolean onChangeIncludeBody(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0. Only fieldId 0 sets bit 0x1 and returns true.
     */
    public final boolean onChangeIncludeRoot(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards every argument to the parent in the same order; this class keeps no views of its
     * own.
     */
    public LiveGuideDialogBinding2(Object bindingComponent, View root,
            CardView root_popup,
            CardView root_modal,
            ConstraintLayout rootLayout,
            ContainerBindingBase contentPanel,
            AbstractLottieBinding2 titleBar,
            ImageView footerText,
            FooterBinding footerBar,
            SeparatorBinding footerIcon,
            View row) {
        super(bindingComponent, root, root_popup, root_modal, rootLayout, contentPanel, titleBar, footerText, footerBar,
                footerIcon, row);
    }

}
