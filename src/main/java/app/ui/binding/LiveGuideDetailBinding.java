/*
 * Binds a layout that holds seven included layouts, each with its own binding, plus five plain
 * views. The static tables tell mapBindings which indices hold included layouts and which views
 * are found by id. The constructor casts the resulting array into the parent's fields, registers
 * each nested binding as contained, tags the root and invalidates everything. After that,
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on this
 * binding and then on all seven nested ones. onFieldChange turns a change in nested slot n into
 * dirty bit 1 << n.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import strings.StringLookup;

public final class LiveGuideDetailBinding extends AbstractDetailBinding {

    /**
     * Each parent index lists the tag strings, child indices and layout resources of the included
     * layouts beneath it.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Twelve slots, one per entry in the mapped view array.
        includes = new ViewDataBinding.IncludedLayouts(12);
        // index of the view that holds each group of included layouts
        int firstParentIndex = 0;
        int secondParentIndex = 1;
        String[] includedLayouts0 = new String[]{
                StringLookup.get("tract_include_dialog_live_guide_818418984ex"),
                StringLookup.get("tract_include_dialog_live_guide_2047423480ex"),
                StringLookup.get("tract_include_dialog_live_guide_22235890ex"),
                StringLookup.get("tract_include_dialog_live_guide_1156389376ex"),
                StringLookup.get("tract_include_dialog_live_guide_1634050030ex"),
                StringLookup.get("tract_include_dialog_live_guide_543051149ex")};

        // Six includes under view 0 land at indices 2, 3, 4, 6, 7 and 8. The three arrays are
        // matched by position, so the tag, index and layout at position k belong together.
        includes.setIncludes(
                firstParentIndex,
                includedLayouts0,
                new int[]{2, 3, 4, 6, 7, 8},
                new int[]{R.layout.ntx, R.layout.nte, R.layout.ntk, R.layout.nt_, R.layout.ntg, R.layout.ntq});
        String[] includedLayouts = new String[]{
                StringLookup.get("tract_include_dialog_live_guide_407267860ex")};
        // The seventh include sits under view 1 and lands at index 5, which the constructor casts
        // to contentPanel.
        includes.setIncludes(
                secondParentIndex,
                includedLayouts,
                new int[]{5},
                new int[]{R.layout.ntm});
        // These views are found by resource id rather than by tag. The three ids map to indices 9,
        // 10 and 11, which become boostHeight, footerBase and root_modal.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iby, 9);
        viewsWithIds.put(R.id.ix4, 10);
        viewsWithIds.put(R.id.k36, 11);
    }

    /**
     * Bits 0x1 to 0x40 mark changes in nested slots 0 to 6, and 0x80 marks a full invalidation.
     * Starting at -1 sets every bit, so the binding is pending before its first executeBindings.
     */
    public long dirtyFlags = -1L;

    /**
     * Clears this binding's flags under the lock, then asks each nested binding to run its own
     * pending bindings. This layout has no expressions of its own to apply.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(row);
        executeBindingsOn(titleBar);
        executeBindingsOn(footerText);
        executeBindingsOn(contentPanel);
        executeBindingsOn(titleText);
        executeBindingsOn(footerBar);
        executeBindingsOn(footerIcon);
    }

    /**
     * Checks this binding's flags first, then each nested binding in the same order
     * executeBindings uses, and returns true at the first one with pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (row.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (footerText.hasPendingBindings()) {
            return true;
        }
        if (contentPanel.hasPendingBindings()) {
            return true;
        }
        if (titleText.hasPendingBindings()) {
            return true;
        }
        if (footerBar.hasPendingBindings()) {
            return true;
        }
        if (footerIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is the bit above the seven per-slot bits, which keeps a full invalidation apart
            // from one child's change. For example, right after invalidateAll the flags read 0x80
            // until executeBindings zeroes them.
            dirtyFlags = 0x80L;
        }
        // Each nested binding is marked dirty as well, so a full refresh reaches the included
        // layouts' views too.
        row.invalidateAll();
        titleBar.invalidateAll();
        footerText.invalidateAll();
        contentPanel.invalidateAll();
        titleText.invalidateAll();
        footerBar.invalidateAll();
        footerIcon.invalidateAll();
        // requestRebind schedules a later executeBindings pass instead of binding immediately.
        requestRebind();
    }

    /**
     * localFieldId is the slot of the nested binding that changed, and fieldId 0 stands for all of
     * its properties. Slots map to bits as follows: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to
     * 0x10, 5 to 0x20 and 6 to 0x40. A true return makes the base class request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                {
                    BadgeBinding2 binding = (BadgeBinding2) object;
                    return onChangeIncludeTitle(fieldId);
                }
            case 1:
                {
                    AvatarBinding4 binding = (AvatarBinding4) object;
                    return onChangeIncludeCard(fieldId);
                }
            case 2:
                {
                    HeaderBinding2 binding = (HeaderBinding2) object;
                    return onChangeIncludeIcon(fieldId);
                }
            case 3:
                {
                    ProgressBaseBinding2 binding = (ProgressBaseBinding2) object;
                    return onChangeIncludeBadge(fieldId);
                }
            case 4:
                {
                    AbstractTargetBinding binding = (AbstractTargetBinding) object;
                    return onChangeIncludeHeader(fieldId);
                }
            case 5:
                {
                    ViewBaseBindingC binding = (ViewBaseBindingC) object;
                    return onChangeIncludeSubtitle(fieldId);
                }
            case 6:
                {
                    AbstractCardBinding binding = (AbstractCardBinding) object;
                    // Slot 6 is handled inline. Only fieldId 0 sets 0x40; any other id leaves
                    // changed false, so no rebind is requested.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            // Ids outside 0 to 6 are not observed slots, so they cause no rebind.
            default:
                return false;
        }
    }

    /**
     * Passes the owner to the base class and then to every nested binding, so any lifecycle-aware
     * observers in the included layouts follow the same owner as this one.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        row.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        footerText.setLifecycleOwner(lifecycleOwner);
        contentPanel.setLifecycleOwner(lifecycleOwner);
        titleText.setLifecycleOwner(lifecycleOwner);
        footerBar.setLifecycleOwner(lifecycleOwner);
        footerIcon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The layout declares no variables, so every id is reported as accepted and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * Handles slot 3 (contentPanel). Only fieldId 0 sets bit 0x8 and returns true.
     */
    public final boolean onChangeIncludeBadge(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2 (footerBar). Only fieldId 0 sets bit 0x4 and returns true.
     */
    public final boolean onChangeIncludeIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 5 (titleText). Only fieldId 0 sets bit 0x20 and returns true.
     */
    public final boolean onChangeIncludeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1 (footerText). Only fieldId 0 sets bit 0x2 and returns true.
     */
    public final boolean onChangeIncludeCard(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4 (row). Only fieldId 0 sets bit 0x10 and returns true.
     */
    public final boolean onChangeIncludeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0 (titleBar). Only fieldId 0 sets bit 0x1 and returns true.
     */
    public final boolean onChangeIncludeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public LiveGuideDetailBinding(View root, DataBindingComponent bindingComponent) {
        // Maps twelve views using the static include and id tables. The order of the resulting
        // array fixes which index becomes which field.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private LiveGuideDetailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Indices map to fields as follows: 0 rootLayout, 1 root_popup, 2 row, 3 titleBar, 4
        // footerText, 5 contentPanel, 6 titleText, 7 footerBar, 8 footerIcon, 9 boostHeight, 10
        // footerBase, 11 root_modal.
        super(bindingComponent, root, (CardView) bindings[1], (CardView) bindings[11],
                (ConstraintLayout) bindings[0], (ProgressBaseBinding2) bindings[5],
                (AbstractCardBinding) bindings[8], (AvatarBinding4) bindings[4], (BadgeBinding2) bindings[3],
                (HeaderBinding2) bindings[7], (TextView) bindings[9], (ViewBaseBindingC) bindings[6],
                (AbstractTargetBinding) bindings[2], (View) bindings[10]);
        // Views 0 and 1 were located by their binding tag, which is now cleared. Indices 9 to 11
        // came from the id table and are left alone.
        root_popup.setTag(null);
        rootLayout.setTag(null);
        // make this binding the containing binding of each included one
        ViewDataBinding contentPanel = this.contentPanel;
        // Once this binding is the container, a nested binding's rebind request is forwarded here,
        // so one pass updates both.
        if (contentPanel != null) {
            setContainedBinding(contentPanel);
        }
        ViewDataBinding footerIcon = this.footerIcon;
        if (footerIcon != null) {
            setContainedBinding(footerIcon);
        }
        ViewDataBinding footerText = this.footerText;
        if (footerText != null) {
            setContainedBinding(footerText);
        }
        ViewDataBinding titleBar = this.titleBar;
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        ViewDataBinding footerBar = this.footerBar;
        if (footerBar != null) {
            setContainedBinding(footerBar);
        }
        ViewDataBinding titleText = this.titleText;
        if (titleText != null) {
            setContainedBinding(titleText);
        }
        ViewDataBinding row = this.row;
        if (row != null) {
            setContainedBinding(row);
        }
        // The root tag lets DataBindingUtil.getBinding find this binding from its view.
        root.setTag(R.id.dataBinding, this);
        // Runs last because it touches every nested field, which must already be assigned.
        invalidateAll();
    }

}
