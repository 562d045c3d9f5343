/*
 * Binds a screen made of thirteen included layouts plus nine views looked up by id, all passed up
 * to ProfileDialogBinding. The constructor maps the view tree into 23 slots, registers each
 * include as a child binding, and then marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on every include. Field
 * changes reported by an include set one bit of mDirtyFlags, and executeBindings clears all the
 * bits and flushes the includes. This binding writes no values to its own views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class VipCardActivityBinding extends ProfileDialogBinding  {

    /**
     * Holds 23 slots: the root at 0, the includes at 1 to 13, and the views found by id at 14 to
     * 22. The count must match the 23 passed to mapBindings in the constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
    public static final SparseIntArray sViewsWithIds;
    static {
        // There is one layout tag name per include. Their order must stay aligned with the slot
        // array and the layout array below, since all three arrays are read by position and each
        // holds 13 entries.
        String[] layouts = {
            ResourceLookup.StringLookup.lookup("tract_include_activity_vip_card_1533273375ex"),
            ResourceLookup.StringLookup.lookup("tract_include_activity_vip_card_1721802283ex"),
            ResourceLookup.StringLookup.lookup("tract_include_activity_vip_card_1661341518ex"),
            ResourceLookup.StringLookup.lookup("tract_include_activity_vip_card_984226282ex"),
            ResourceLookup.StringLookup.lookup("tract_include_activity_vip_card_507607431ex"),
            ResourceLookup.StringLookup.lookup("tract_include_activity_vip_card_1028624654ex"),
            ResourceLookup.StringLookup.lookup("tract_include_activity_vip_card_582139391ex"),
            ResourceLookup.StringLookup.lookup("tract_include_activity_vip_card_1085150062ex"),
            ResourceLookup.StringLookup.lookup("tract_include_activity_vip_card_1274457111ex"),
            ResourceLookup.StringLookup.lookup("tract_include_activity_vip_card_1620402817ex"),
            ResourceLookup.StringLookup.lookup("tract_include_activity_vip_card_432549386ex"),
            ResourceLookup.StringLookup.lookup("tract_include_activity_vip_card_206285730ex"),
            ResourceLookup.StringLookup.lookup("tract_include_activity_vip_card_575162128ex")
        };
        // Attaches the includes under the root slot 0: the i-th name is bound into slot i+1 and
        // inflated from the i-th layout resource, so the first name goes to slot 1 from
        // R.layout.nfa.
        sIncludes.setIncludes(0,
            layouts,
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.nfa, R.layout.nfh, R.layout.nfg, R.layout.nfm, R.layout.nfj, R.layout.nf_, R.layout.nfp, R.layout.nf8, R.layout.nfc, R.layout.nfb, R.layout.nfi, R.layout.nfe, R.layout.nfo});
        // Views without a binding tag are found by resource id and placed in slots 14 to 22, which
        // the constructor then casts to ImageView, TextView or View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.igk, 14);
        sViewsWithIds.put(R.id.ion, 15);
        sViewsWithIds.put(R.id.ix_, 16);
        sViewsWithIds.put(R.id.h23, 17);
        sViewsWithIds.put(R.id.i_t, 18);
        sViewsWithIds.put(R.id.iwf, 19);
        sViewsWithIds.put(R.id.kvj, 20);
        sViewsWithIds.put(R.id.i_s, 21);
        sViewsWithIds.put(R.id.i88, 22);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor replaces the value with 0x2000.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 23-element array, using sIncludes and
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public VipCardActivityBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private VipCardActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The slots are passed in ProfileDialogBinding's parameter order, not in slot order. A
            // cast that does not match its slot puts a view in the wrong field or throws
            // ClassCastException. Slot 0, the root ConstraintLayout, is not passed up.
            super(bindingComponent, root, (HeaderBaseBinding3) bindings[8], (ViewOnlyBindingBase) bindings[13], (RootBindingBase) bindings[4], (ImageView) bindings[20], (ImageView) bindings[17], (VipCardRecyclerBinding) bindings[12], (RecyclerListBinding3) bindings[9], (TextView) bindings[21], (TextView) bindings[18], (VipCardHeaderBinding) bindings[11], (TextView) bindings[22], (AbstractFooterBinding) bindings[6], (TextView) bindings[14], (VipCardSubtitleBinding) bindings[2], (VipCardFooterBinding) bindings[7], (VipCardTextBinding) bindings[10], (VipCardPriceBinding) bindings[3], (TextView) bindings[15], (VipCardStackBinding) bindings[1], (VipCardImageBinding) bindings[5], (View) bindings[19], (View) bindings[16]
        );
        // Registering each include that is present makes it a child of this binding. The null
        // checks skip any include slot that mapBindings left empty.
        if (titleInclude != null) {
            setContainedBinding(titleInclude);
        }
        if (statsInclude != null) {
            setContainedBinding(statsInclude);
        }
        if (actionsInclude != null) {
            setContainedBinding(actionsInclude);
        }
        if (bannerInclude != null) {
            setContainedBinding(bannerInclude);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (listInclude != null) {
            setContainedBinding(listInclude);
        }
        if (menuInclude != null) {
            setContainedBinding(menuInclude);
        }
        if (detailInclude != null) {
            setContainedBinding(detailInclude);
        }
        if (avatarInclude != null) {
            setContainedBinding(avatarInclude);
        }
        if (footerInclude != null) {
            setContainedBinding(footerInclude);
        }
        if (tabInclude != null) {
            setContainedBinding(tabInclude);
        }
        if (buttonInclude != null) {
            setContainedBinding(buttonInclude);
        }
        if (progressInclude != null) {
            setContainedBinding(progressInclude);
        }
        if (sheetInclude != null) {
            setContainedBinding(sheetInclude);
        }
        // tags the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // Called last, after the fields are set and the root is tagged, so the first rebind has
        // every include in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2000 is bit 13, one above the thirteen change bits 0x1 to 0x1000, and it marks
                // a full refresh. Because this is an assignment rather than an OR, any change bits
                // set earlier are dropped.
                mDirtyFlags = 0x2000L;
        }
        // Every include is marked dirty before requestRebind below, so the one scheduled pass
        // covers the whole screen.
        progressInclude.invalidateAll();
        avatarInclude.invalidateAll();
        buttonInclude.invalidateAll();
        actionsInclude.invalidateAll();
        sheetInclude.invalidateAll();
        detailInclude.invalidateAll();
        footerInclude.invalidateAll();
        titleInclude.invalidateAll();
        listInclude.invalidateAll();
        tabInclude.invalidateAll();
        menuInclude.invalidateAll();
        bannerInclude.invalidateAll();
        statsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own flags are read under the same lock that the change handlers use. The includes
        // are then checked in the same order as executeBindings, and the method returns on the
        // first one that is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        if (avatarInclude.hasPendingBindings()) {
            return true;
        }
        if (buttonInclude.hasPendingBindings()) {
            return true;
        }
        if (actionsInclude.hasPendingBindings()) {
            return true;
        }
        if (sheetInclude.hasPendingBindings()) {
            return true;
        }
        if (detailInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (listInclude.hasPendingBindings()) {
            return true;
        }
        if (tabInclude.hasPendingBindings()) {
            return true;
        }
        if (menuInclude.hasPendingBindings()) {
            return true;
        }
        if (bannerInclude.hasPendingBindings()) {
            return true;
        }
        if (statsInclude.hasPendingBindings()) {
            return true;
        }
        // Reached only when the own flags are zero and none of the thirteen includes is pending.
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent is updated first, then each include gets the same owner, so children follow
        // the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
        avatarInclude.setLifecycleOwner(lifecycleOwner);
        buttonInclude.setLifecycleOwner(lifecycleOwner);
        actionsInclude.setLifecycleOwner(lifecycleOwner);
        sheetInclude.setLifecycleOwner(lifecycleOwner);
        detailInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
        listInclude.setLifecycleOwner(lifecycleOwner);
        tabInclude.setLifecycleOwner(lifecycleOwner);
        menuInclude.setLifecycleOwner(lifecycleOwner);
        bannerInclude.setLifecycleOwner(lifecycleOwner);
        statsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value, so callers see every variable as
        // accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only case 12 assigns this flag; the other cases return their handler's result directly.
        boolean changed = false;
        // The local field id picks an include, and a change with fieldId 0 sets bit 1 <<
        // localFieldId. For example, localFieldId 9 with fieldId 0 calls
        // onChangeDataActionsInclude, which ORs in 0x200 and returns true; the same id with
        // fieldId 3 returns false and sets nothing. Together the thirteen bits fill 0x1FFF.
        switch (localFieldId) {
            case 0 : {
                // The cast checks the reported object's type and throws ClassCastException if it
                // does not match the slot.
                VipCardPriceBinding binding = (VipCardPriceBinding) object;
                return onChangeDataStatsInclude(fieldId);
            }
            case 1 : {
                VipCardRecyclerBinding binding = (VipCardRecyclerBinding) object;
                return onChangeDataListInclude(fieldId);
            }
            case 2 : {
                ViewOnlyBindingBase binding = (ViewOnlyBindingBase) object;
                return onChangeDataTabInclude(fieldId);
            }
            case 3 : {
                VipCardImageBinding binding = (VipCardImageBinding) object;
                return onChangeDataButtonInclude(fieldId);
            }
            case 4 : {
                VipCardTextBinding binding = (VipCardTextBinding) object;
                return onChangeDataFooterInclude(fieldId);
            }
            case 5 : {
                VipCardSubtitleBinding binding = (VipCardSubtitleBinding) object;
                return onChangeDataMenuInclude(fieldId);
            }
            case 6 : {
                HeaderBaseBinding3 binding = (HeaderBaseBinding3) object;
                return onChangeDataBannerInclude(fieldId);
            }
            case 7 : {
                RecyclerListBinding3 binding = (RecyclerListBinding3) object;
                return onChangeDataDetailInclude(fieldId);
            }
            case 8 : {
                VipCardHeaderBinding binding = (VipCardHeaderBinding) object;
                return onChangeDataTitleInclude(fieldId);
            }
            case 9 : {
                AbstractFooterBinding binding = (AbstractFooterBinding) object;
                return onChangeDataActionsInclude(fieldId);
            }
            case 10 : {
                VipCardStackBinding binding = (VipCardStackBinding) object;
                return onChangeDataAvatarInclude(fieldId);
            }
            case 11 : {
                RootBindingBase binding = (RootBindingBase) object;
                return onChangeDataBottomInclude(fieldId);
            }
            case 12 : {
                VipCardFooterBinding binding = (VipCardFooterBinding) object;
                // Slot 12 is handled inline and sets bit 0x1000, in the same way the handlers
                // below do for slots 0 to 11.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                        changed = true;
                    }
                }
                return changed;
            }
            // Ids outside 0 to 12 are not observed and report no change.
            default :
                return false;
        }
    }
    /**
     * Each handler below follows the same rule: only fieldId 0 marks its bit, and it ORs the bit
     * in so the bits of other includes are kept. This one sets bit 0x1 for slot 0.
     */
    public final boolean onChangeDataStatsInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2.
     */
    public final boolean onChangeDataListInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4.
     */
    public final boolean onChangeDataTabInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8.
     */
    public final boolean onChangeDataButtonInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10.
     */
    public final boolean onChangeDataFooterInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20.
     */
    public final boolean onChangeDataMenuInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40.
     */
    public final boolean onChangeDataBannerInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80.
     */
    public final boolean onChangeDataDetailInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100.
     */
    public final boolean onChangeDataTitleInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to bit 0x200.
     */
    public final boolean onChangeDataActionsInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 maps to bit 0x400.
     */
    public final boolean onChangeDataAvatarInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 maps to bit 0x800, the highest bit set by a handler method. Slot 12's bit 0x1000 is
     * set inline in onFieldChange.
     */
    public final boolean onChangeDataBottomInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run. A change that arrives during the pass
            // then sets a new bit and is handled on the next pass instead of being wiped at the
            // end.
            mDirtyFlags = 0L;
        }
        // No values are written to this binding's own views. The work is only flushing each
        // include's pending bindings, in the fixed order shared with invalidateAll.
        executeBindingsOn(progressInclude);
        executeBindingsOn(avatarInclude);
        executeBindingsOn(buttonInclude);
        executeBindingsOn(actionsInclude);
        executeBindingsOn(sheetInclude);
        executeBindingsOn(detailInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(titleInclude);
        executeBindingsOn(listInclude);
        executeBindingsOn(tabInclude);
        executeBindingsOn(menuInclude);
        executeBindingsOn(bannerInclude);
        executeBindingsOn(statsInclude);
    }
}
