/*
 * Builds the binding for a dialog layout that nests twelve included layouts, then keeps those
 * includes in step with this binding. The static block tells mapBindings which include sits in
 * which slot of a 22-entry array, and the private constructor hands those slots to the base class,
 * registers each include as contained and tags the root. All change state lives in the dirtyFlags
 * bit mask: onFieldChange and the onChangeBinding helpers set one bit per include, and
 * invalidateAll sets the all-flag and cascades to the includes. executeBindings clears the mask
 * and then runs every include's pending bindings; it never reads individual bits, and
 * hasPendingBindings only tests the mask for non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;
import strings.StringStore;

public final class LiveGuideDialogBinding extends LiveGuideDialogBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to their slots in the bindings array, slots 15 to 21; these views carry no
     * include.
     */
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * Starts at -1, with all bits set, so the binding counts as dirty even before the
     * constructor's invalidateAll replaces the value with 4096. Bits 1 through 2048 mark which
     * include changed, and every later read or write holds the lock on this binding.
     */
    public long dirtyFlags = -1L;

    static {
        // Sized 22 to match the slot count passed to mapBindings. The three setIncludes calls say
        // which slots each of parent slots 0, 1 and 2 fills with an include, so slots 3 to 14 hold
        // included bindings.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        String[] includedLayouts = new String[]{StringStore.get("tract_include_dialog_live_guide_998672981ex"),
                StringStore.get("tract_include_dialog_live_guide_890307124ex"),
                StringStore.get("tract_include_dialog_live_guide_537712037ex")};
        // Root slot 0 owns the includes in slots 12, 13 and 14, inflated from the three layouts
        // listed in the same order. The name strings, the slot array and the layout array must
        // stay aligned index by index.
        INCLUDES.setIncludes(0, includedLayouts, new int[]{12, 13, 14}, new int[]{R.layout.nty, R.layout.ntu, R.layout.ntt});
        includedLayouts = new String[]{StringStore.get("tract_include_dialog_live_guide_1421454738ex"),
                StringStore.get("tract_include_dialog_live_guide_957563852ex"),
                StringStore.get("tract_include_dialog_live_guide_1375227743ex"),
                StringStore.get("tract_include_dialog_live_guide_298788283ex"),
                StringStore.get("tract_include_dialog_live_guide_1535099532ex")};
        // Slot 1, the view later stored as includedHeader, owns the five includes in slots 3 to 7.
        INCLUDES.setIncludes(1, includedLayouts, new int[]{3, 4, 5, 6, 7}, new int[]{R.layout.nta, R.layout.ntv, R.layout.ntc, R.layout.nti, R.layout.ntb});
        includedLayouts = new String[]{StringStore.get("tract_include_dialog_live_guide_2113727424ex"),
                StringStore.get("tract_include_dialog_live_guide_406109356ex"),
                StringStore.get("tract_include_dialog_live_guide_1300621300ex"),
                StringStore.get("tract_include_dialog_live_guide_1388738831ex")};
        // Slot 2, later rootLayout2, owns the four includes in slots 8 to 11.
        INCLUDES.setIncludes(2, includedLayouts, new int[]{8, 9, 10, 11}, new int[]{R.layout.ntf, R.layout.ntp, R.layout.nt8, R.layout.ntd});
        // The constructor casts each of these slots to the type of its view, so an id moved to
        // another slot must land on one of the same type.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.ku0, 15);
        VIEW_INDEXES.put(R.id.iwy, 16);
        VIEW_INDEXES.put(R.id.k1t, 17);
        VIEW_INDEXES.put(R.id.iru, 18);
        VIEW_INDEXES.put(R.id.h6k, 19);
        VIEW_INDEXES.put(R.id.ig9, 20);
        VIEW_INDEXES.put(R.id.iw5, 21);
    }

    /**
     * mapBindings walks the inflated view tree under root once and returns the 22 filled slots,
     * which the private constructor then distributes.
     */
    public LiveGuideDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_INDEXES));
    }

    private LiveGuideDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots go to the base in the order its constructor declares, not in slot order. For
        // example, slot 13 becomes includedSeatItem, 14 becomes includedGiftPanel and 12 becomes
        // includedFooter.
        super(bindingComponent, root, (AbstractDetailBinding) bindings[13], (ItemCardBinding) bindings[14], (ConstraintLayout) bindings[1], (AbstractPanelBinding) bindings[12], (ConstraintLayout) bindings[2], (SingleViewBindingBase2) bindings[10], (AnimatedImageBindingBase) bindings[11], (LottieBindingBase) bindings[7], (ImageOnlyBinding6) bindings[9], (AbstractImageBinding4) bindings[4], (ImageView) bindings[15], (ImageView) bindings[17], (ImageView) bindings[19], (TitleBinding5) bindings[6], (TextBindingBase5) bindings[5], (TextView) bindings[20], (LabelBindingBase3) bindings[3], (View) bindings[21], (View) bindings[16], (ButtonBarBinding) bindings[8]);
        SVGAImageView animationView = (SVGAImageView) bindings[18];
        // setContainedBinding makes this binding the container of the include, so the include's
        // rebind requests are routed through it. The null checks skip an include that mapping left
        // empty.
        if (this.includedSeatItem != null) {
            setContainedBinding(this.includedSeatItem);
        }

        if (this.includedGiftPanel != null) {
            setContainedBinding(this.includedGiftPanel);
        }

        // mapBindings located this view by its tag; once the view sits in its field, the tag is
        // reset to null.
        this.includedHeader.setTag(null);
        if (this.includedFooter != null) {
            setContainedBinding(this.includedFooter);
        }

        this.rootLayout2.setTag(null);
        if (this.includedTipItem != null) {
            setContainedBinding(this.includedTipItem);
        }

        if (this.includedHostItem != null) {
            setContainedBinding(this.includedHostItem);
        }

        if (this.includedRankItem != null) {
            setContainedBinding(this.includedRankItem);
        }

        if (this.includedCloseItem != null) {
            setContainedBinding(this.includedCloseItem);
        }

        if (this.includedAvatarItem != null) {
            setContainedBinding(this.includedAvatarItem);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.includedTitleItem != null) {
            setContainedBinding(this.includedTitleItem);
        }

        if (this.includedProgressItem != null) {
            setContainedBinding(this.includedProgressItem);
        }

        if (this.includedCountItem != null) {
            setContainedBinding(this.includedCountItem);
        }

        if (this.includedBottomItem != null) {
            setContainedBinding(this.includedBottomItem);
        }

        // Stores this instance on the root under R.id.dataBinding, so DataBindingUtil.getBinding
        // or bind on the root returns it rather than building another binding.
        root.setTag(R.id.dataBinding, this);
        // Must come last: it sets the all-flag, invalidates every include and requests a rebind,
        // and all of this needs the fields assigned above.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The mask is cleared under the lock before any include runs, so a change an include
        // reports during the loop sets a fresh bit and is not lost.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // Runs the includes in a fixed order that differs from their slot order;
        // hasPendingBindings, invalidateAll and setLifecycleOwner use the same order.
        executeBindingsOn(this.includedCountItem);
        executeBindingsOn(this.includedAvatarItem);
        executeBindingsOn(this.includedProgressItem);
        executeBindingsOn(this.includedTitleItem);
        executeBindingsOn(this.includedRankItem);
        executeBindingsOn(this.includedBottomItem);
        executeBindingsOn(this.includedCloseItem);
        executeBindingsOn(this.includedTipItem);
        executeBindingsOn(this.includedHostItem);
        executeBindingsOn(this.includedFooter);
        executeBindingsOn(this.includedSeatItem);
        executeBindingsOn(this.includedGiftPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first, under the lock. Only when they are zero are the includes
        // asked, stopping at the first one that has work.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includedCountItem.hasPendingBindings()) {
            return true;
        } else if (this.includedAvatarItem.hasPendingBindings()) {
            return true;
        } else if (this.includedProgressItem.hasPendingBindings()) {
            return true;
        } else if (this.includedTitleItem.hasPendingBindings()) {
            return true;
        } else if (this.includedRankItem.hasPendingBindings()) {
            return true;
        } else if (this.includedBottomItem.hasPendingBindings()) {
            return true;
        } else if (this.includedCloseItem.hasPendingBindings()) {
            return true;
        } else if (this.includedTipItem.hasPendingBindings()) {
            return true;
        } else if (this.includedHostItem.hasPendingBindings()) {
            return true;
        } else if (this.includedFooter.hasPendingBindings()) {
            return true;
        } else if (this.includedSeatItem.hasPendingBindings()) {
            return true;
        } else if (this.includedGiftPanel.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // bit 4096 is the invalidate-all flag, above the twelve included-binding bits
        synchronized(this) {
            this.dirtyFlags = 4096L;
        }

        // Each include is marked dirty as well, so the next executeBindings pass, which calls
        // every include, redoes all twelve.
        this.includedCountItem.invalidateAll();
        this.includedAvatarItem.invalidateAll();
        this.includedProgressItem.invalidateAll();
        this.includedTitleItem.invalidateAll();
        this.includedRankItem.invalidateAll();
        this.includedBottomItem.invalidateAll();
        this.includedCloseItem.invalidateAll();
        this.includedTipItem.invalidateAll();
        this.includedHostItem.invalidateAll();
        this.includedFooter.invalidateAll();
        this.includedSeatItem.invalidateAll();
        this.includedGiftPanel.invalidateAll();
        // Schedules a later executeBindings pass rather than running one here.
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                AbstractPanelBinding binding = (AbstractPanelBinding) object;
                return this.onChangeBinding0(fieldId);
            }
            case 1: {
                ButtonBarBinding binding = (ButtonBarBinding) object;
                return this.onChangeBinding1(fieldId);
            }
            case 2: {
                ImageOnlyBinding6 binding = (ImageOnlyBinding6) object;
                return this.onChangeBinding2(fieldId);
            }
            case 3: {
                TextBindingBase5 binding = (TextBindingBase5) object;
                return this.onChangeBinding3(fieldId);
            }
            case 4: {
                SingleViewBindingBase2 binding = (SingleViewBindingBase2) object;
                return this.onChangeBinding4(fieldId);
            }
            case 5: {
                ItemCardBinding binding = (ItemCardBinding) object;
                return this.onChangeBinding5(fieldId);
            }
            case 6: {
                AnimatedImageBindingBase binding = (AnimatedImageBindingBase) object;
                return this.onChangeBinding6(fieldId);
            }
            case 7: {
                LottieBindingBase binding = (LottieBindingBase) object;
                return this.onChangeBinding7(fieldId);
            }
            case 8: {
                AbstractDetailBinding binding = (AbstractDetailBinding) object;
                return this.onChangeBinding8(fieldId);
            }
            case 9: {
                LabelBindingBase3 binding = (LabelBindingBase3) object;
                return this.onChangeBinding9(fieldId);
            }
            case 10: {
                AbstractImageBinding4 binding = (AbstractImageBinding4) object;
                return this.onChangeBinding10(fieldId);
            }
            case 11: {
                TitleBinding5 binding = (TitleBinding5) object;
                // Id 11 is handled inline rather than through a helper, with the same rule:
                // fieldId 0 sets bit 2048.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2048L;
                    }

                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base first and then to every include, so all of them observe the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedCountItem.setLifecycleOwner(lifecycleOwner);
        this.includedAvatarItem.setLifecycleOwner(lifecycleOwner);
        this.includedProgressItem.setLifecycleOwner(lifecycleOwner);
        this.includedTitleItem.setLifecycleOwner(lifecycleOwner);
        this.includedRankItem.setLifecycleOwner(lifecycleOwner);
        this.includedBottomItem.setLifecycleOwner(lifecycleOwner);
        this.includedCloseItem.setLifecycleOwner(lifecycleOwner);
        this.includedTipItem.setLifecycleOwner(lifecycleOwner);
        this.includedHostItem.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
        this.includedSeatItem.setLifecycleOwner(lifecycleOwner);
        this.includedGiftPanel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 7, the LottieBindingBase include: fieldId 0 sets bit 128 and returns true, and
     * any other id returns false.
     */
    public final boolean onChangeBinding7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 10, the AbstractImageBinding4 include: sets bit 1024.
     */
    public final boolean onChangeBinding10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 9, the LabelBindingBase3 include: sets bit 512.
     */
    public final boolean onChangeBinding9(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 2, the ImageOnlyBinding6 include: sets bit 4.
     */
    public final boolean onChangeBinding2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 1, the ButtonBarBinding include: sets bit 2.
     */
    public final boolean onChangeBinding1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 5, the ItemCardBinding include: sets bit 32.
     */
    public final boolean onChangeBinding5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 0, the AbstractPanelBinding include: sets bit 1.
     */
    public final boolean onChangeBinding0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 6, the AnimatedImageBindingBase include: sets bit 64.
     */
    public final boolean onChangeBinding6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 8, the AbstractDetailBinding include: sets bit 256.
     */
    public final boolean onChangeBinding8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 3, the TextBindingBase5 include: sets bit 8.
     */
    public final boolean onChangeBinding3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 4, the SingleViewBindingBase2 include: sets bit 16.
     */
    public final boolean onChangeBinding4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }
}
