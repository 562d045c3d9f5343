/*
 * Binds a dialog layout whose body is built mostly from included sub-layouts, each with its own
 * child binding. The public constructor asks mapBindings for a slot array of views and child
 * bindings, located through the includes and viewIndices tables. The private constructor hands
 * those slots to FormBinding, registers each child as contained, clears the view tags and marks
 * everything dirty. A child's change notice reaches onFieldChange, which routes local field n to a
 * handler that ORs bit n into dirtyFlags under the object lock. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each fan out over the same 27 child
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

/**
 * Adds only dirty-bit tracking and the fan-out to children on top of FormBinding; executeBindings
 * sets no view property itself, so what the dialog shows is driven by the child bindings.
 */
public final class EasterEggDialogBinding extends FormBinding {

    /**
     * Maps parent view slots to the included layouts under them. The static initializer builds it
     * once, before any constructor runs, and mapBindings reads it in the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 39 to 51 so mapBindings can place plain views that have an id.
     */
    public static final SparseIntArray viewIndices;

    /**
     * Bit n is set when child field n changes, for n from 0 to 26, and invalidateAll uses bit 27
     * (0x8000000). It starts as -1L, with all 64 bits set, so a new binding reports pending work
     * until executeBindings clears it. Every access in this class is inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    /**
     * Framework entry point: mapBindings walks the view tree under root and returns the slot array
     * that the private constructor unpacks.
     */
    public EasterEggDialogBinding(View root, DataBindingComponent component) {
        // 52 is the number of slots in the bindings array. Every index used in the constructor and
        // in the static tables must stay below 52.
        this(component, root, ViewDataBinding.mapBindings(component, root, 52, includes, viewIndices));
    }

    /**
     * Unpacks the slots by fixed index, so each index here must agree with the includes and
     * viewIndices tables. A cast throws ClassCastException if a slot holds a different type than
     * expected.
     */
    private EasterEggDialogBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        // Passes 44 slots to FormBinding by position, so reordering either this list or the
        // superclass parameters silently swaps fields. The root ScrollView and the containers in
        // slots 0 to 2 and 8 to 11 are handled further down instead.
        super(
            component,
            root,
            (EditText) bindings[45],
            (EditTextBindingBase2) bindings[33],
            (EditText) bindings[47],
            (EditText) bindings[48],
            (DialogBindingBase) bindings[34],
            (ViewFrameBaseBinding) bindings[22],
            (BaseLayoutBinding3) bindings[20],
            (SectionBaseBinding) bindings[27],
            (FooterBaseBinding2) bindings[32],
            (EditBaseBinding) bindings[35],
            (SubtitleBinding) bindings[38],
            (CardCountBindingBase) bindings[26],
            (ViewStackBindingBase) bindings[31],
            (CardStackBindingBase) bindings[13],
            (ViewBaseBinding3) bindings[15],
            (LayoutBaseBinding) bindings[18],
            (ImageButtonBindingBase) bindings[12],
            (ImageView) bindings[41],
            (ImageStackBindingBase) bindings[17],
            (ImageCardBindingBase2) bindings[21],
            (ImageHeaderBinding) bindings[23],
            (ImageView) bindings[42],
            (ImageListBinding) bindings[29],
            (LinearLayout) bindings[5],
            (LinearContainerBaseBinding) bindings[25],
            (LinearLayout) bindings[3],
            (DialogBaseBinding) bindings[24],
            (LinearLayout) bindings[6],
            (LinearLayout) bindings[4],
            (ListBaseBinding2) bindings[19],
            (LinearLayout) bindings[7],
            (ListPanelBindingBase) bindings[28],
            (RecyclerBaseBinding) bindings[16],
            (TextCaptionBaseBinding) bindings[30],
            (TextView) bindings[40],
            (TextView) bindings[43],
            (TextHeaderBinding4) bindings[14],
            (TextView) bindings[46],
            (TextView) bindings[44],
            (TextBaseBinding5) bindings[36],
            (BadgeBaseBinding2) bindings[37],
            (ImageView) bindings[49],
            (ImageView) bindings[50],
            (ImageView) bindings[51]
        );
        // Registers each included layout's child binding as contained under this parent. The null
        // check skips any include whose slot mapBindings left empty.
        if (this.headerBar != null) {
            setContainedBinding(this.headerBar);
        }
        if (this.passwordSection != null) {
            setContainedBinding(this.passwordSection);
        }
        if (this.avatarSection != null) {
            setContainedBinding(this.avatarSection);
        }
        if (this.bottomBar != null) {
            setContainedBinding(this.bottomBar);
        }
        if (this.contentPanel != null) {
            setContainedBinding(this.contentPanel);
        }
        if (this.cardBinding != null) {
            setContainedBinding(this.cardBinding);
        }
        if (this.searchSection != null) {
            setContainedBinding(this.searchSection);
        }
        if (this.priceSection != null) {
            setContainedBinding(this.priceSection);
        }
        if (this.addressSection != null) {
            setContainedBinding(this.addressSection);
        }
        if (this.footerSection != null) {
            setContainedBinding(this.footerSection);
        }
        if (this.toolbarSection != null) {
            setContainedBinding(this.toolbarSection);
        }
        if (this.dividerSection != null) {
            setContainedBinding(this.dividerSection);
        }
        if (this.listSection != null) {
            setContainedBinding(this.listSection);
        }
        if (this.menuSection != null) {
            setContainedBinding(this.menuSection);
        }
        if (this.coverSection != null) {
            setContainedBinding(this.coverSection);
        }
        if (this.iconSection != null) {
            setContainedBinding(this.iconSection);
        }
        if (this.buttonSection != null) {
            setContainedBinding(this.buttonSection);
        }
        if (this.tabSection != null) {
            setContainedBinding(this.tabSection);
        }
        // Clears the tag that mapBindings used to find this container, so the binding tag string
        // does not stay on the view.
        this.headerLayout.setTag(null);
        if (this.rowSection != null) {
            setContainedBinding(this.rowSection);
        }
        this.footerLayout.setTag(null);
        if (this.summarySection != null) {
            setContainedBinding(this.summarySection);
        }
        // The same tag clearing is applied to each container view the superclass keeps,
        // interleaved with the child registrations.
        this.bodyLayout.setTag(null);
        this.actionLayout.setTag(null);
        if (this.detailSection != null) {
            setContainedBinding(this.detailSection);
        }
        this.infoLayout.setTag(null);
        if (this.statusSection != null) {
            setContainedBinding(this.statusSection);
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[10]).setTag(null);
        ((ConstraintLayout) bindings[11]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[8]).setTag(null);
        ((ConstraintLayout) bindings[9]).setTag(null);
        if (this.moreSection != null) {
            setContainedBinding(this.moreSection);
        }
        if (this.chipSection != null) {
            setContainedBinding(this.chipSection);
        }
        if (this.noteSection != null) {
            setContainedBinding(this.noteSection);
        }
        if (this.badgeSection != null) {
            setContainedBinding(this.badgeSection);
        }
        if (this.statusBadge != null) {
            setContainedBinding(this.statusBadge);
        }
        // Stores this binding on the root under R.id.dataBinding, so it can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the invalidation bit and schedules the first rebind. This call has to come after
        // the superclass call because invalidateAll dereferences every child field.
        this.invalidateAll();
    }

    /**
     * Handles local field 5. Only field id 0 sets bit 0x20 (1 << 5) and returns true; any other id
     * returns false, so no rebind is requested for it.
     */
    public final boolean onChangeLinearContainer(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 12: field id 0 sets 0x1000 (1 << 12); other ids return false.
     */
    public final boolean onChangeTextHeader(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1000L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 21: field id 0 sets 0x200000 (1 << 21).
     */
    public final boolean onChangeListPanel(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x200000L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 17: field id 0 sets 0x20000 (1 << 17).
     */
    public final boolean onChangeTextBase(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x20000L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 2: field id 0 sets 4 (1 << 2).
     */
    public final boolean onChangeViewStack(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 25: field id 0 sets 0x2000000 (1 << 25).
     */
    public final boolean onChangeImageList(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x2000000L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 6: field id 0 sets 0x40 (1 << 6).
     */
    public final boolean onChangeDialog(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 20: field id 0 sets 0x100000 (1 << 20).
     */
    public final boolean onChangeRecycler(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x100000L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 7: field id 0 sets 0x80 (1 << 7).
     */
    public final boolean onChangeFooter(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 4: field id 0 sets 0x10 (1 << 4).
     */
    public final boolean onChangeImageButton(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 24: field id 0 sets 0x1000000 (1 << 24).
     */
    public final boolean onChangeBadge(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1000000L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 3: field id 0 sets 8 (1 << 3).
     */
    public final boolean onChangeSection(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 9: field id 0 sets 0x200 (1 << 9).
     */
    public final boolean onChangeBaseLayout(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x200L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 0: field id 0 sets bit 1 (1 << 0).
     */
    public final boolean onChangeSubtitle(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 13: field id 0 sets 0x2000 (1 << 13).
     */
    public final boolean onChangeList(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x2000L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 11: field id 0 sets 0x800 (1 << 11).
     */
    public final boolean onChangeDialogBase(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x800L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 18: field id 0 sets 0x40000 (1 << 18).
     */
    public final boolean onChangeCardCount(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x40000L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 10: field id 0 sets 0x400 (1 << 10).
     */
    public final boolean onChangeLayout(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x400L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 1: field id 0 sets 2 (1 << 1).
     */
    public final boolean onChangeTextCaption(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 19: field id 0 sets 0x80000 (1 << 19).
     */
    public final boolean onChangeImageStack(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x80000L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 23: field id 0 sets 0x800000 (1 << 23).
     */
    public final boolean onChangeEditText(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x800000L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 14: field id 0 sets 0x4000 (1 << 14).
     */
    public final boolean onChangeImageHeader(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x4000L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 8: field id 0 sets 0x100 (1 << 8).
     */
    public final boolean onChangeViewFrame(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 15: field id 0 sets 0x8000 (1 << 15).
     */
    public final boolean onChangeCardStack(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x8000L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 22: field id 0 sets 0x400000 (1 << 22).
     */
    public final boolean onChangeImageCard(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x400000L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local field 16: field id 0 sets 0x10000 (1 << 16).
     */
    public final boolean onChangeViewBase(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x10000L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Never reads the bits, so every pass runs all 27 children whatever changed. The mask is
     * cleared before the children run, so a change reported during the pass sets a fresh bit and
     * stays pending.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn makes each child run its own pending bindings right away, in this
        // fixed order.
        executeBindingsOn(this.menuSection);
        executeBindingsOn(this.toolbarSection);
        executeBindingsOn(this.noteSection);
        executeBindingsOn(this.dividerSection);
        executeBindingsOn(this.moreSection);
        executeBindingsOn(this.coverSection);
        executeBindingsOn(this.listSection);
        executeBindingsOn(this.detailSection);
        executeBindingsOn(this.bottomBar);
        executeBindingsOn(this.iconSection);
        executeBindingsOn(this.avatarSection);
        executeBindingsOn(this.buttonSection);
        executeBindingsOn(this.summarySection);
        executeBindingsOn(this.rowSection);
        executeBindingsOn(this.addressSection);
        executeBindingsOn(this.contentPanel);
        executeBindingsOn(this.statusSection);
        executeBindingsOn(this.tabSection);
        executeBindingsOn(this.chipSection);
        executeBindingsOn(this.footerSection);
        executeBindingsOn(this.cardBinding);
        executeBindingsOn(this.headerBar);
        executeBindingsOn(this.passwordSection);
        executeBindingsOn(this.searchSection);
        executeBindingsOn(this.badgeSection);
        executeBindingsOn(this.statusBadge);
        executeBindingsOn(this.priceSection);
    }

    /**
     * Returns true as soon as this binding has any bit set or any child reports pending work. It
     * returns false only when the mask is zero and all 27 children are clean.
     */
    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only the read of dirtyFlags; the children are asked outside it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.menuSection.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarSection.hasPendingBindings()) {
            return true;
        }
        if (this.noteSection.hasPendingBindings()) {
            return true;
        }
        if (this.dividerSection.hasPendingBindings()) {
            return true;
        }
        if (this.moreSection.hasPendingBindings()) {
            return true;
        }
        if (this.coverSection.hasPendingBindings()) {
            return true;
        }
        if (this.listSection.hasPendingBindings()) {
            return true;
        }
        if (this.detailSection.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        if (this.iconSection.hasPendingBindings()) {
            return true;
        }
        if (this.avatarSection.hasPendingBindings()) {
            return true;
        }
        if (this.buttonSection.hasPendingBindings()) {
            return true;
        }
        if (this.summarySection.hasPendingBindings()) {
            return true;
        }
        if (this.rowSection.hasPendingBindings()) {
            return true;
        }
        if (this.addressSection.hasPendingBindings()) {
            return true;
        }
        if (this.contentPanel.hasPendingBindings()) {
            return true;
        }
        if (this.statusSection.hasPendingBindings()) {
            return true;
        }
        if (this.tabSection.hasPendingBindings()) {
            return true;
        }
        if (this.chipSection.hasPendingBindings()) {
            return true;
        }
        if (this.footerSection.hasPendingBindings()) {
            return true;
        }
        if (this.cardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBar.hasPendingBindings()) {
            return true;
        }
        if (this.passwordSection.hasPendingBindings()) {
            return true;
        }
        if (this.searchSection.hasPendingBindings()) {
            return true;
        }
        if (this.badgeSection.hasPendingBindings()) {
            return true;
        }
        if (this.statusBadge.hasPendingBindings()) {
            return true;
        }
        if (this.priceSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the whole mask with the single bit 0x8000000, above the field bits 0 to 26,
     * invalidates each child, and then asks the framework to schedule executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8000000L;
        }
        // Children are invalidated as well, so the next pass rebinds every included layout and not
        // only this level.
        this.menuSection.invalidateAll();
        this.toolbarSection.invalidateAll();
        this.noteSection.invalidateAll();
        this.dividerSection.invalidateAll();
        this.moreSection.invalidateAll();
        this.coverSection.invalidateAll();
        this.listSection.invalidateAll();
        this.detailSection.invalidateAll();
        this.bottomBar.invalidateAll();
        this.iconSection.invalidateAll();
        this.avatarSection.invalidateAll();
        this.buttonSection.invalidateAll();
        this.summarySection.invalidateAll();
        this.rowSection.invalidateAll();
        this.addressSection.invalidateAll();
        this.contentPanel.invalidateAll();
        this.statusSection.invalidateAll();
        this.tabSection.invalidateAll();
        this.chipSection.invalidateAll();
        this.footerSection.invalidateAll();
        this.cardBinding.invalidateAll();
        this.headerBar.invalidateAll();
        this.passwordSection.invalidateAll();
        this.searchSection.invalidateAll();
        this.badgeSection.invalidateAll();
        this.statusBadge.invalidateAll();
        this.priceSection.invalidateAll();
        // requestRebind schedules the pass rather than running it inline, so several invalidations
        // before it runs lead to one executeBindings call.
        this.requestRebind();
    }

    /**
     * Reports every variable id as accepted but stores nothing, so setting a variable changes no
     * bound value.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * localFieldId picks the child and fieldId the property that changed. For example,
     * localFieldId 12 with fieldId 0 goes to onChangeTextHeader, which ORs in 0x1000 and returns
     * true. fieldId 3 on the same child returns false, and any localFieldId outside 0 to 26 also
     * returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                // Each case casts data to the child type it expects, so a mismatched object fails
                // with ClassCastException before any bit is set.
                SubtitleBinding subtitle = (SubtitleBinding) data;
                return this.onChangeSubtitle(fieldId);
            }
            case 1: {
                TextCaptionBaseBinding textCaption = (TextCaptionBaseBinding) data;
                return this.onChangeTextCaption(fieldId);
            }
            case 2: {
                ViewStackBindingBase viewStack = (ViewStackBindingBase) data;
                return this.onChangeViewStack(fieldId);
            }
            case 3: {
                SectionBaseBinding section = (SectionBaseBinding) data;
                return this.onChangeSection(fieldId);
            }
            case 4: {
                ImageButtonBindingBase imageButton = (ImageButtonBindingBase) data;
                return this.onChangeImageButton(fieldId);
            }
            case 5: {
                LinearContainerBaseBinding linearContainer = (LinearContainerBaseBinding) data;
                return this.onChangeLinearContainer(fieldId);
            }
            case 6: {
                DialogBindingBase dialog = (DialogBindingBase) data;
                return this.onChangeDialog(fieldId);
            }
            case 7: {
                FooterBaseBinding2 footer = (FooterBaseBinding2) data;
                return this.onChangeFooter(fieldId);
            }
            case 8: {
                ViewFrameBaseBinding viewFrame = (ViewFrameBaseBinding) data;
                return this.onChangeViewFrame(fieldId);
            }
            case 9: {
                BaseLayoutBinding3 baseLayout = (BaseLayoutBinding3) data;
                return this.onChangeBaseLayout(fieldId);
            }
            case 10: {
                LayoutBaseBinding layout = (LayoutBaseBinding) data;
                return this.onChangeLayout(fieldId);
            }
            case 11: {
                DialogBaseBinding dialogBase = (DialogBaseBinding) data;
                return this.onChangeDialogBase(fieldId);
            }
            case 12: {
                TextHeaderBinding4 textHeader = (TextHeaderBinding4) data;
                return this.onChangeTextHeader(fieldId);
            }
            case 13: {
                ListBaseBinding2 list = (ListBaseBinding2) data;
                return this.onChangeList(fieldId);
            }
            case 14: {
                ImageHeaderBinding imageHeader = (ImageHeaderBinding) data;
                return this.onChangeImageHeader(fieldId);
            }
            case 15: {
                CardStackBindingBase cardStack = (CardStackBindingBase) data;
                return this.onChangeCardStack(fieldId);
            }
            case 16: {
                ViewBaseBinding3 viewBase = (ViewBaseBinding3) data;
                return this.onChangeViewBase(fieldId);
            }
            case 17: {
                TextBaseBinding5 textBase = (TextBaseBinding5) data;
                return this.onChangeTextBase(fieldId);
            }
            case 18: {
                CardCountBindingBase cardCount = (CardCountBindingBase) data;
                return this.onChangeCardCount(fieldId);
            }
            case 19: {
                ImageStackBindingBase imageStack = (ImageStackBindingBase) data;
                return this.onChangeImageStack(fieldId);
            }
            case 20: {
                RecyclerBaseBinding recycler = (RecyclerBaseBinding) data;
                return this.onChangeRecycler(fieldId);
            }
            case 21: {
                ListPanelBindingBase listPanel = (ListPanelBindingBase) data;
                return this.onChangeListPanel(fieldId);
            }
            case 22: {
                ImageCardBindingBase2 imageCard = (ImageCardBindingBase2) data;
                return this.onChangeImageCard(fieldId);
            }
            case 23: {
                EditTextBindingBase2 editText = (EditTextBindingBase2) data;
                return this.onChangeEditText(fieldId);
            }
            case 24: {
                BadgeBaseBinding2 badge = (BadgeBaseBinding2) data;
                return this.onChangeBadge(fieldId);
            }
            case 25: {
                ImageListBinding imageList = (ImageListBinding) data;
                return this.onChangeImageList(fieldId);
            }
            case 26: {
                EditBaseBinding edit = (EditBaseBinding) data;
                // Local field 26 follows the same rule inline: only fieldId 0 sets 0x4000000 (1 <<
                // 26).
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000000L;
                        changed = true;
                    }
                }
                // changed stays false for any other fieldId.
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Passes the owner to this binding first and then to each of the 27 children, so
     * lifecycle-aware observation inside the included layouts follows the same owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.menuSection.setLifecycleOwner(lifecycleOwner);
        this.toolbarSection.setLifecycleOwner(lifecycleOwner);
        this.noteSection.setLifecycleOwner(lifecycleOwner);
        this.dividerSection.setLifecycleOwner(lifecycleOwner);
        this.moreSection.setLifecycleOwner(lifecycleOwner);
        this.coverSection.setLifecycleOwner(lifecycleOwner);
        this.listSection.setLifecycleOwner(lifecycleOwner);
        this.detailSection.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
        this.iconSection.setLifecycleOwner(lifecycleOwner);
        this.avatarSection.setLifecycleOwner(lifecycleOwner);
        this.buttonSection.setLifecycleOwner(lifecycleOwner);
        this.summarySection.setLifecycleOwner(lifecycleOwner);
        this.rowSection.setLifecycleOwner(lifecycleOwner);
        this.addressSection.setLifecycleOwner(lifecycleOwner);
        this.contentPanel.setLifecycleOwner(lifecycleOwner);
        this.statusSection.setLifecycleOwner(lifecycleOwner);
        this.tabSection.setLifecycleOwner(lifecycleOwner);
        this.chipSection.setLifecycleOwner(lifecycleOwner);
        this.footerSection.setLifecycleOwner(lifecycleOwner);
        this.cardBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
        this.passwordSection.setLifecycleOwner(lifecycleOwner);
        this.searchSection.setLifecycleOwner(lifecycleOwner);
        this.badgeSection.setLifecycleOwner(lifecycleOwner);
        this.statusBadge.setLifecycleOwner(lifecycleOwner);
        this.priceSection.setLifecycleOwner(lifecycleOwner);
    }
    static {
        // Each setIncludes call gives a parent slot, the include names, the slots their bindings
        // fill and their layout resources. The three arrays in one call must be the same length
        // and are matched by position.
        includes = new ViewDataBinding.IncludedLayouts(49);
        // Parent slot 1 holds two includes, bound into slots 12 and 13. Their names come from
        // ResourceLookup.StringLookup.lookup when the class initializes.
        includes.setIncludes(1, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1054537784ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_255416546ex")}, new int[]{12, 13}, new int[]{R.layout.np8, R.layout.npy});
        // Parent slot 2 holds thirteen includes. The fourth entry, for example, binds slot 19 with
        // R.layout.nps.
        includes.setIncludes(2, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_131392464ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_314209600ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_353217760ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1973621734ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1544726956ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1084963585ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1046962245ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1520256862ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1203266935ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1653430030ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1019676707ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1987552978ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_2063981275ex")}, new int[]{14, 15, 16, 19, 24, 25, 28, 29, 30, 32, 34, 35, 38}, new int[]{R.layout.npg, R.layout.npz, R.layout.nm6, R.layout.nps, R.layout.npi, R.layout.npc, R.layout.np7, R.layout.npl, R.layout.npd, R.layout.npm, R.layout.np_, R.layout.npt, R.layout.npr});
        // Together, parent slots 1 to 11 cover binding slots 12 to 38 exactly once. These are the
        // 27 slots the private constructor casts to child binding types.
        includes.setIncludes(3, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_2126606916ex")}, new int[]{17}, new int[]{R.layout.npu});
        includes.setIncludes(4, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_919729992ex")}, new int[]{18}, new int[]{R.layout.nm_});
        includes.setIncludes(5, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1368617960ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_21752970ex")}, new int[]{20, 21}, new int[]{R.layout.nph, R.layout.np0});
        includes.setIncludes(6, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1309826334ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1404839759ex")}, new int[]{22, 23}, new int[]{R.layout.npb, R.layout.npf});
        includes.setIncludes(7, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_2078201930ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1596217849ex")}, new int[]{26, 27}, new int[]{R.layout.npw, R.layout.npp});
        includes.setIncludes(8, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_2130962005ex")}, new int[]{31}, new int[]{R.layout.npv});
        includes.setIncludes(9, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_325294145ex")}, new int[]{33}, new int[]{R.layout.nm2});
        includes.setIncludes(10, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1508934977ex")}, new int[]{36}, new int[]{R.layout.npk});
        includes.setIncludes(11, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_2007720516ex")}, new int[]{37}, new int[]{R.layout.npq});
    }
    static {
        // Fills slots 39 to 51 with plain views, directly after the included bindings. The private
        // constructor's cast at each slot must match the view type the layout has at that id.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.iil, 39);
        viewIndices.put(R.id.i76, 40);
        viewIndices.put(R.id.h2t, 41);
        viewIndices.put(R.id.h3h, 42);
        viewIndices.put(R.id.ikc, 43);
        viewIndices.put(R.id.ilh, 44);
        viewIndices.put(R.id.ke_, 45);
        viewIndices.put(R.id.ilb, 46);
        viewIndices.put(R.id.keb, 47);
        viewIndices.put(R.id.kef, 48);
        viewIndices.put(R.id.arrow_icon, 49);
        viewIndices.put(R.id.thumb_image, 50);
        viewIndices.put(R.id.badge_icon, 51);
    }
}
