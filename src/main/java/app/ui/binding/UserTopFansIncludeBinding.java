/*
 * Wires a screen layout made of a root layout, fifteen included sub-layouts and thirteen id-tagged
 * views into one binding object. The static block describes where each piece lands in a 29-slot
 * array. The constructor asks the base class to fill that array from the inflated view tree, hands
 * the typed slots to the superclass and registers each included binding as a child. After that,
 * every lifecycle, invalidate, pending-check and execute call fans out to the fifteen children,
 * while this class only tracks one dirty bit per observed child, keyed by local field id, plus one
 * refresh-everything bit in mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

/**
 * Extends FullProfileBinding, whose constructor receives the 29 mapped objects in the order cast
 * below; fields such as imageBinding, avatarHeader and rootLayout are not declared here, so they
 * come from that superclass.
 */
public final class UserTopFansIncludeBinding extends FullProfileBinding  {

    /**
     * Tells mapBindings, for the view at slot 0, which tagged children are included layouts, which
     * slot each goes to and which layout resource it uses, so each include becomes its own child
     * binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the array slot mapBindings should store that view in; a view whose id is
     * not listed here gets no slot.
     */
    public static final SparseIntArray sViewsWithIds;
    // Slots 1..15 are included layouts, slots 16..28 are views looked up by id.
    static {
        // Tag strings come from ResourceLookup.StringLookup rather than literals; position i here
        // pairs with include_id[i] and with the i-th layout passed to setIncludes, so the three
        // arrays must keep the same length and order.
        java.lang.String[] includes = new java.lang.String[15];
        includes[0] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_852283677ex");
        includes[1] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_224784469ex");
        includes[2] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_1819176174ex");
        includes[3] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_673130233ex");
        includes[4] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_192072642ex");
        includes[5] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_1680249449ex");
        includes[6] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_1731504915ex");
        includes[7] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_586603297ex");
        includes[8] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_1247567871ex");
        includes[9] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_186771957ex");
        includes[10] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_65718972ex");
        includes[11] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_761641621ex");
        includes[12] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_1705740656ex");
        includes[13] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_810469365ex");
        includes[14] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_315297427ex");

        // Each include's slot is its index plus one, because slot 0 holds the root layout; for
        // example includes[3] goes to slot 4 using R.layout.neu, and the constructor later casts
        // bindings[4] to UserTopFansUtilButtonsIncludeBinding.
        int[] include_id = new int[15];
        include_id[0] = 1;
        include_id[1] = 2;
        include_id[2] = 3;
        include_id[3] = 4;
        include_id[4] = 5;
        include_id[5] = 6;
        include_id[6] = 7;
        include_id[7] = 8;
        include_id[8] = 9;
        include_id[9] = 10;
        include_id[10] = 11;
        include_id[11] = 12;
        include_id[12] = 13;
        include_id[13] = 14;
        include_id[14] = 15;
        // Capacity 29 matches the count passed to mapBindings: one slot for the root, fifteen for
        // includes and thirteen for id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The leading 0 says these includes sit directly inside the view at slot 0, the root
        // layout.
        sIncludes.setIncludes(
            0,
            includes,
            include_id,
            new int[] {
                R.layout.ney,
                R.layout.net,
                R.layout.nep,
                R.layout.neu,
                R.layout.nen,
                R.layout.nei,
                R.layout.neo,
                R.layout.ner,
                R.layout.nel,
                R.layout.nem,
                R.layout.nex,
                R.layout.nev,
                R.layout.nej,
                R.layout.ne0,
                R.layout.neq
            });
        // Id views take slots 16 to 28 in the order listed; for example R.id.kxx lands in slot 16,
        // which the constructor casts to AvatarImageView, and R.id.kvh lands in slot 28, cast to
        // ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kxx, 16);
        sViewsWithIds.put(R.id.igd, 17);
        sViewsWithIds.put(R.id.kyx, 18);
        sViewsWithIds.put(R.id.i_2, 19);
        sViewsWithIds.put(R.id.kvm, 20);
        sViewsWithIds.put(R.id.kxu, 21);
        sViewsWithIds.put(R.id.i8b, 22);
        sViewsWithIds.put(R.id.kvg, 23);
        sViewsWithIds.put(R.id.kyu, 24);
        sViewsWithIds.put(R.id.i_5, 25);
        sViewsWithIds.put(R.id.i8g, 26);
        sViewsWithIds.put(R.id.igb, 27);
        sViewsWithIds.put(R.id.kvh, 28);
    }

    /**
     * Hands the same owner to all fifteen child bindings so that LiveData-backed expressions in
     * every child follow the same lifecycle as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageBinding.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        tabBinding.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
        buttonBinding.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
        sheetBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        menuBinding.setLifecycleOwner(lifecycleOwner);
        countBinding.setLifecycleOwner(lifecycleOwner);
        avatarHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Entry point for callers that already have the inflated root: mapBindings walks the view tree
     * once using sIncludes and sViewsWithIds and returns the 29-slot array that the private
     * constructor consumes.
     */
    public UserTopFansIncludeBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match what actually sits in that slot; if the layout puts a different view
     * type there, this constructor throws ClassCastException. Arguments follow the superclass
     * constructor's order, not the slot numbers, so bindings[15] comes first and bindings[0]
     * second.
     */
    private UserTopFansIncludeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ItemHeaderBinding) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (AvatarImageView) bindings[16]
            , (AvatarImageView) bindings[21]
            , (TracImageBinding) bindings[12]
            , (LevelImageBinding) bindings[3]
            , (AbstractImageBinding) bindings[1]
            , (CrownImageBinding) bindings[2]
            , (ProfileImageBinding) bindings[7]
            , (ImageView) bindings[23]
            , (ImageView) bindings[28]
            , (UserTopFansUtilButtonsIncludeBinding) bindings[4]
            , (ImageView) bindings[20]
            , (CoverImageBinding) bindings[10]
            , (ImageView) bindings[18]
            , (ImageView) bindings[24]
            , (BadgeImageBinding) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[25]
            , (UserTopFansMoreUtilSheetIncludeBinding) bindings[14]
            , (NameTextBinding2) bindings[5]
            , (TitleTextBinding3) bindings[8]
            , (RankTextBinding) bindings[11]
            , (ListTextBinding) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[26]
            , (TextView) bindings[17]
            , (CountTextBinding) bindings[9]
            , (TextView) bindings[27]
            );
        // Each non-null child is registered as contained so that its changes reach this parent
        // binding; the null checks skip any include that mapBindings did not find.
        if (this.avatarHeader != null) {
            setContainedBinding(this.avatarHeader);
        }
        // Clears the root layout's view tag once mapping is done; the binding object itself is
        // attached to the root under R.id.dataBinding further down.
        this.rootLayout.setTag(null);
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        if (this.imageBinding != null) {
            setContainedBinding(this.imageBinding);
        }
        if (this.infoBinding != null) {
            setContainedBinding(this.infoBinding);
        }
        if (this.actionBinding != null) {
            setContainedBinding(this.actionBinding);
        }
        if (this.tabBinding != null) {
            setContainedBinding(this.tabBinding);
        }
        if (this.listBinding != null) {
            setContainedBinding(this.listBinding);
        }
        if (this.menuBinding != null) {
            setContainedBinding(this.menuBinding);
        }
        if (this.countBinding != null) {
            setContainedBinding(this.countBinding);
        }
        if (this.statusBinding != null) {
            setContainedBinding(this.statusBinding);
        }
        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }
        if (this.sheetBinding != null) {
            setContainedBinding(this.sheetBinding);
        }
        if (this.emptyBinding != null) {
            setContainedBinding(this.emptyBinding);
        }
        if (this.buttonBinding != null) {
            setContainedBinding(this.buttonBinding);
        }
        // Storing this binding on the root under R.id.dataBinding lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every child is registered, so the first rebind covers all of them; it
        // also replaces the all-ones starting value of mDirtyFlags with 0x8000.
        invalidateAll();
    }

    /**
     * Updates no views of its own; its only work is to run each child's pending bindings in a
     * fixed order.
     */
    @Override
    public final void executeBindings() {
        // Flags are cleared before the children run, so a change reported while a child executes
        // sets a fresh bit instead of being wiped by this reset.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(imageBinding);
        executeBindingsOn(infoBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(tabBinding);
        executeBindingsOn(statusBinding);
        executeBindingsOn(emptyBinding);
        executeBindingsOn(actionBinding);
        executeBindingsOn(progressBinding);
        executeBindingsOn(buttonBinding);
        executeBindingsOn(listBinding);
        executeBindingsOn(sheetBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(menuBinding);
        executeBindingsOn(countBinding);
        executeBindingsOn(avatarHeader);
    }
    /**
     * True if this binding has any dirty bit set or any child reports pending work; the checks
     * stop at the first child that does.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageBinding.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (tabBinding.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        if (buttonBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        if (sheetBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (menuBinding.hasPendingBindings()) {
            return true;
        }
        if (countBinding.hasPendingBindings()) {
            return true;
        }
        if (avatarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Sets the 0x8000 refresh bit, one above the fifteen per-child bits, then invalidates every
     * child before asking for a single rebind of this binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any per-child bits already set are replaced by the single
                // refresh bit.
                mDirtyFlags = 0x8000L;
        }
        imageBinding.invalidateAll();
        infoBinding.invalidateAll();
        footerBinding.invalidateAll();
        tabBinding.invalidateAll();
        statusBinding.invalidateAll();
        emptyBinding.invalidateAll();
        actionBinding.invalidateAll();
        progressBinding.invalidateAll();
        buttonBinding.invalidateAll();
        listBinding.invalidateAll();
        sheetBinding.invalidateAll();
        contentBinding.invalidateAll();
        menuBinding.invalidateAll();
        countBinding.invalidateAll();
        avatarHeader.invalidateAll();
        // Requested only after all children are invalidated, so the scheduled pass finds every
        // child dirty.
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // Each case casts the changed binding to its expected type before marking it dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only case 14 uses changed; every other case returns its helper's result directly. Local
        // field n sets bit 1 << n: for example 9 (RankTextBinding) sets 0x200 and 12 sets 0x1000.
        // A true result tells the base class the change mattered so it can schedule a rebind, and
        // any id outside 0 to 14 falls through to false.
        boolean changed = false;
        switch (localFieldId) {
            case 0 : {
                ListTextBinding binding = (ListTextBinding) object;
                return onChangeListText(fieldId);
            }
            case 1 : {
                TitleTextBinding3 binding = (TitleTextBinding3) object;
                return onChangeTitleText(fieldId);
            }
            case 2 : {
                UserTopFansMoreUtilSheetIncludeBinding binding = (UserTopFansMoreUtilSheetIncludeBinding) object;
                return onChangeTimeText(fieldId);
            }
            case 3 : {
                TracImageBinding binding = (TracImageBinding) object;
                return onChangeAvatar(fieldId);
            }
            case 4 : {
                CrownImageBinding binding = (CrownImageBinding) object;
                return onChangeCrown(fieldId);
            }
            case 5 : {
                BadgeImageBinding binding = (BadgeImageBinding) object;
                return onChangeBadge(fieldId);
            }
            case 6 : {
                CountTextBinding binding = (CountTextBinding) object;
                return onChangeCount(fieldId);
            }
            case 7 : {
                LevelImageBinding binding = (LevelImageBinding) object;
                return onChangeLevel(fieldId);
            }
            case 8 : {
                NameTextBinding2 binding = (NameTextBinding2) object;
                return onChangeName(fieldId);
            }
            case 9 : {
                RankTextBinding binding = (RankTextBinding) object;
                return onChangeRank(fieldId);
            }
            case 10 : {
                ItemHeaderBinding binding = (ItemHeaderBinding) object;
                return onChangeItemHeader(fieldId);
            }
            case 11 : {
                ProfileImageBinding binding = (ProfileImageBinding) object;
                return onChangeProfileImage(fieldId);
            }
            case 12 : {
                UserTopFansUtilButtonsIncludeBinding binding = (UserTopFansUtilButtonsIncludeBinding) object;
                return onChangeFansIcon(fieldId);
            }
            case 13 : {
                CoverImageBinding binding = (CoverImageBinding) object;
                return onChangeCoverImage(fieldId);
            }
            case 14 : {
                AbstractImageBinding binding = (AbstractImageBinding) object;
                // Only field id 0, the library's whole-object change, sets bit 0x4000; any other
                // field id leaves the flags unchanged and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }
    /**
     * Each onChange helper below has the same shape: only fieldId 0 sets that child's bit under
     * the lock and returns true, and any other field id returns false. Here bit 0x400 is local
     * field 10.
     */
    public final boolean onChangeItemHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is 1 << 4, matching local field 4.
     */
    public final boolean onChangeCrown(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProfileImage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBadge(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is 1 << 3, matching local field 3.
     */
    public final boolean onChangeAvatar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimeText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFansIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLevel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCoverImage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRank(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeListText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is 1 << 6, matching local field 6, the CountTextBinding case.
     */
    public final boolean onChangeCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
