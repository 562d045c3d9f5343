/*
 * Binds a dialog layout that includes seven child layouts and four views found by id. The
 * constructor maps the view tree into twelve slots and hands them to the superclass. It then links
 * every included binding as contained and runs invalidateAll. Execution, pending checks,
 * invalidation and the lifecycle owner all fan out to the seven child bindings. onFieldChange
 * turns a whole-object change from observed slots 0 to 6 into dirty bits 1 to 64 of this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class LiveGuideDialogBinding3 extends AbstractPanelBinding {

    /**
     * Sized to the twelve slots of the bindings array, with slot 0 being the root layout.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    /**
     * Maps a view id to the slot index its view is stored in.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding is pending even before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Included layouts take binding slots 1-7, views with ids take slots 8-11
        String[] includeNames = {ResourceLookup.StringLookup.getString("tract_include_dialog_live_guide_1893805686ex"),
                ResourceLookup.StringLookup.getString("tract_include_dialog_live_guide_315404507ex"),
                ResourceLookup.StringLookup.getString("tract_include_dialog_live_guide_695752749ex"),
                ResourceLookup.StringLookup.getString("tract_include_dialog_live_guide_477748161ex"),
                ResourceLookup.StringLookup.getString("tract_include_dialog_live_guide_1111808557ex"),
                ResourceLookup.StringLookup.getString("tract_include_dialog_live_guide_410425796ex"),
                ResourceLookup.StringLookup.getString("tract_include_dialog_live_guide_362109729ex")};
        // Index 0 attaches these includes to the root view in slot 0. The three arrays are
        // parallel: the i-th name, slot and layout resource belong together, so all three must
        // stay the same length.
        sIncludes.setIncludes(0, includeNames,
                new int[]{1, 2, 3, 4, 5, 6, 7}, new int[]{R.layout.nth, R.layout.ntj, R.layout.ntw, R.layout.nts, R.layout.nt9, R.layout.ntn,
                R.layout.nto});
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores the view with this id at slot 8.
        sViewsWithIds.put(R.id.ii4, 8);
        sViewsWithIds.put(R.id.i_0, 9);
        sViewsWithIds.put(R.id.h51, 10);
        sViewsWithIds.put(R.id.k10, 11);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This layout binds no expressions of its own, so only the children do work.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.titleText);
        executeBindingsOn(this.titleIcon);
        executeBindingsOn(this.footerBar);
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.footerText);
        executeBindingsOn(this.footerIcon);
        executeBindingsOn(this.contentPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then stops at the first child that has pending bindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleText.hasPendingBindings()) {
            return true;
        }
        if (this.titleIcon.hasPendingBindings()) {
            return true;
        }
        if (this.footerBar.hasPendingBindings()) {
            return true;
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        if (this.footerText.hasPendingBindings()) {
            return true;
        }
        if (this.footerIcon.hasPendingBindings()) {
            return true;
        }
        if (this.contentPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 sits above the seven change bits 1 to 64 and marks a full invalidation.
            this.mDirtyFlags = 128L;
        }
        // Each child is invalidated as well, so the whole tree rebinds on the next pass.
        this.titleText.invalidateAll();
        this.titleIcon.invalidateAll();
        this.footerBar.invalidateAll();
        this.titleBar.invalidateAll();
        this.footerText.invalidateAll();
        this.footerIcon.invalidateAll();
        this.contentPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so any LiveData they observe follows this dialog's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleText.setLifecycleOwner(lifecycleOwner);
        this.titleIcon.setLifecycleOwner(lifecycleOwner);
        this.footerBar.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.footerText.setLifecycleOwner(lifecycleOwner);
        this.footerIcon.setLifecycleOwner(lifecycleOwner);
        this.contentPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean literal = false;
        // localFieldId is the observed slot, and slot n sets bit 1 << n; for example, slot 3 with
        // fieldId 0 sets 8.
        switch (localFieldId) {
            case 0: {
                RootViewBindingBase rootView = (RootViewBindingBase) object;
                return onChangeRootView(fieldId);
            }
            case 1: {
                AbstractGuideBinding guide = (AbstractGuideBinding) object;
                return onChangeGuide(fieldId);
            }
            case 2: {
                TextBaseBindingB textBase = (TextBaseBindingB) object;
                return onChangeTextBase(fieldId);
            }
            case 3: {
                ViewOnlyBinding3 viewOnly = (ViewOnlyBinding3) object;
                return onChangeViewOnly(fieldId);
            }
            case 4: {
                AbstractIconBinding icon = (AbstractIconBinding) object;
                return onChangeIcon(fieldId);
            }
            case 5: {
                OverlayBinding overlay = (OverlayBinding) object;
                return onChangeOverlay(fieldId);
            }
            case 6: {
                DividerBinding divider = (DividerBinding) object;
                // Only fieldId 0, a change of the whole object, is recorded; any other id returns
                // false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = this.mDirtyFlags | 64L;
                        literal = true;
                    }
                }
                return literal;
            }
            default:
                return false;
        }
    }

    /**
     * Sets bit 1 and returns true only for fieldId 0; a true result lets the library request a
     * rebind.
     */
    public final boolean onChangeRootView(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 for slot 1, following the same rule as onChangeRootView.
     */
    public final boolean onChangeGuide(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 4 for slot 2.
     */
    public final boolean onChangeTextBase(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 8 for slot 3.
     */
    public final boolean onChangeViewOnly(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 16 for slot 4.
     */
    public final boolean onChangeIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 32 for slot 5; slot 6 is handled inline with bit 64.
     */
    public final boolean onChangeOverlay(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    public LiveGuideDialogBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root and fills a twelve-slot array using the include and id tables
        // above.
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LiveGuideDialogBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order; for example, slot
        // 7 goes second and slot 11 comes before slot 10. Renumbering a slot in the static block
        // means updating its index here.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ViewOnlyBinding3) bindings[7],
                (AbstractGuideBinding) bindings[4], (AbstractIconBinding) bindings[3], (ImageView) bindings[11],
                (ImageView) bindings[10], (TextView) bindings[9], (TextBaseBindingB) bindings[5],
                (TextView) bindings[8], (RootViewBindingBase) bindings[1], (DividerBinding) bindings[6],
                (OverlayBinding) bindings[2]);
        // Clears the tag that data binding used to find this view during mapping.
        this.rootLayout.setTag(null);
        androidx.databinding.ViewDataBinding panelA = this.contentPanel;
        // setContainedBinding makes the child route its rebind requests through this parent, so
        // one pass binds the whole tree.
        if (contentPanel != null) {
            setContainedBinding(contentPanel);
        }
        androidx.databinding.ViewDataBinding panelB = this.titleBar;
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        androidx.databinding.ViewDataBinding panelC = this.footerBar;
        if (footerBar != null) {
            setContainedBinding(footerBar);
        }
        androidx.databinding.ViewDataBinding panelD = this.footerText;
        if (footerText != null) {
            setContainedBinding(footerText);
        }
        androidx.databinding.ViewDataBinding panelE = this.titleText;
        if (titleText != null) {
            setContainedBinding(titleText);
        }
        androidx.databinding.ViewDataBinding panelF = this.footerIcon;
        if (footerIcon != null) {
            setContainedBinding(footerIcon);
        }
        androidx.databinding.ViewDataBinding panelG = this.titleIcon;
        if (titleIcon != null) {
            setContainedBinding(titleIcon);
        }
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 128 and invalidates every child, so the first pass binds everything.
        invalidateAll();
    }
}
