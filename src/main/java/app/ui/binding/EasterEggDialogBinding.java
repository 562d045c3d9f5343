package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.cc;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

/**
 * Data-binding class for the easter-egg dialog layout. Each included child binding holds one bit
 * in dirtyFlags. The bit number matches the localFieldId that jc receives for that child.
 */
public final class EasterEggDialogBinding extends FormBinding {

    /**
     * Per-layout include table. Each row maps a parent view index to the child indices, layout
     * resources and tags it inflates.
     */
    public static final iN_2.aA_2 includes;
    /**
     * Maps view ids that have no tag to their slot in the bindings array. The slots used here are
     * 39 to 48.
     */
    public static final SparseIntArray viewIndices;

    /**
     * Starts with every bit set, so nothing reads as clean before gO runs in the constructor.
     */
    public long dirtyFlags = -1L;

    public EasterEggDialogBinding(View root, cc component) {
        // 49 is the number of slots in the bindings array. Every index used in the constructor and
        // in the static tables must stay below 49.
        this(component, root, iN_2.dR(component, root, 49, includes, viewIndices));
    }

    /**
     * The bindings array is filled by slot index. Each cast must match the view or binding type
     * inflated at that slot, or construction fails with a ClassCastException.
     */
    private EasterEggDialogBinding(final cc component, final View root, final Object[] bindings) {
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
            (BadgeBaseBinding2) bindings[37]
        );
        // Each included child binding gets this object as its container through nz, so a change in
        // a child can reach this parent. Each one is null-checked because a slot can be empty when
        // its view is absent from the inflated layout.
        if (this.headerBar != null) {
            this.headerBar.nz = this;
        }
        if (this.passwordSection != null) {
            this.passwordSection.nz = this;
        }
        if (this.avatarSection != null) {
            this.avatarSection.nz = this;
        }
        if (this.bottomBar != null) {
            this.bottomBar.nz = this;
        }
        if (this.contentPanel != null) {
            this.contentPanel.nz = this;
        }
        if (this.cardBinding != null) {
            this.cardBinding.nz = this;
        }
        if (this.searchSection != null) {
            this.searchSection.nz = this;
        }
        if (this.priceSection != null) {
            this.priceSection.nz = this;
        }
        if (this.addressSection != null) {
            this.addressSection.nz = this;
        }
        if (this.footerSection != null) {
            this.footerSection.nz = this;
        }
        if (this.toolbarSection != null) {
            this.toolbarSection.nz = this;
        }
        if (this.dividerSection != null) {
            this.dividerSection.nz = this;
        }
        if (this.listSection != null) {
            this.listSection.nz = this;
        }
        if (this.menuSection != null) {
            this.menuSection.nz = this;
        }
        if (this.coverSection != null) {
            this.coverSection.nz = this;
        }
        if (this.iconSection != null) {
            this.iconSection.nz = this;
        }
        if (this.buttonSection != null) {
            this.buttonSection.nz = this;
        }
        if (this.tabSection != null) {
            this.tabSection.nz = this;
        }
        // Tags on plain views are cleared after the bindings array is built. This keeps a leftover
        // layout tag from being read as a binding tag later.
        this.headerLayout.setTag(null);
        if (this.rowSection != null) {
            this.rowSection.nz = this;
        }
        this.footerLayout.setTag(null);
        if (this.summarySection != null) {
            this.summarySection.nz = this;
        }
        this.bodyLayout.setTag(null);
        this.actionLayout.setTag(null);
        if (this.detailSection != null) {
            this.detailSection.nz = this;
        }
        this.infoLayout.setTag(null);
        if (this.statusSection != null) {
            this.statusSection.nz = this;
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[10]).setTag(null);
        ((ConstraintLayout) bindings[11]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[8]).setTag(null);
        ((ConstraintLayout) bindings[9]).setTag(null);
        if (this.moreSection != null) {
            this.moreSection.nz = this;
        }
        if (this.chipSection != null) {
            this.chipSection.nz = this;
        }
        if (this.noteSection != null) {
            this.noteSection.nz = this;
        }
        if (this.badgeSection != null) {
            this.badgeSection.nz = this;
        }
        if (this.statusBadge != null) {
            this.statusBadge.nz = this;
        }
        // Stores this binding on the root under R.id.kap, so it can be found again from the view.
        root.setTag(R.id.kap, this);
        // Must run last, after the children are linked and tags are cleared. It marks everything
        // dirty and schedules the first bind.
        this.gO();
    }

    /**
     * Each onChange handler sets only the dirty bit of its own child, and only for fieldId 0,
     * meaning the whole child changed. Any other fieldId returns false, so no rebind is scheduled.
     */
    public final boolean onChangeLinearContainer(int flag) {
        switch (flag) {
            case 0:
                synchronized (this) {
                    // 0x20 is bit 5, which matches localFieldId 5 in jc.
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            default:
                return false;
        }
    }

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
     * Clears this binding's own flags under the lock, then executes every child's pending
     * bindings. A child that is null at this point throws a NullPointerException, even though the
     * constructor allowed null slots.
     */
    @Override
    public final void b2() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.menuSection.d1();
        this.toolbarSection.d1();
        this.noteSection.d1();
        this.dividerSection.d1();
        this.moreSection.d1();
        this.coverSection.d1();
        this.listSection.d1();
        this.detailSection.d1();
        this.bottomBar.d1();
        this.iconSection.d1();
        this.avatarSection.d1();
        this.buttonSection.d1();
        this.summarySection.d1();
        this.rowSection.d1();
        this.addressSection.d1();
        this.contentPanel.d1();
        this.statusSection.d1();
        this.tabSection.d1();
        this.chipSection.d1();
        this.footerSection.d1();
        this.cardBinding.d1();
        this.headerBar.d1();
        this.passwordSection.d1();
        this.searchSection.d1();
        this.badgeSection.d1();
        this.statusBadge.d1();
        this.priceSection.d1();
    }

    /**
     * Reports pending work if this binding's own flags are set or any child has pending work. The
     * check stops at the first child that does.
     */
    @Override
    public final boolean bw() {
        synchronized (this) {
            // Only the read of dirtyFlags is locked. The children are queried afterwards, outside
            // the lock.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.menuSection.bw()) {
            return true;
        }
        if (this.toolbarSection.bw()) {
            return true;
        }
        if (this.noteSection.bw()) {
            return true;
        }
        if (this.dividerSection.bw()) {
            return true;
        }
        if (this.moreSection.bw()) {
            return true;
        }
        if (this.coverSection.bw()) {
            return true;
        }
        if (this.listSection.bw()) {
            return true;
        }
        if (this.detailSection.bw()) {
            return true;
        }
        if (this.bottomBar.bw()) {
            return true;
        }
        if (this.iconSection.bw()) {
            return true;
        }
        if (this.avatarSection.bw()) {
            return true;
        }
        if (this.buttonSection.bw()) {
            return true;
        }
        if (this.summarySection.bw()) {
            return true;
        }
        if (this.rowSection.bw()) {
            return true;
        }
        if (this.addressSection.bw()) {
            return true;
        }
        if (this.contentPanel.bw()) {
            return true;
        }
        if (this.statusSection.bw()) {
            return true;
        }
        if (this.tabSection.bw()) {
            return true;
        }
        if (this.chipSection.bw()) {
            return true;
        }
        if (this.footerSection.bw()) {
            return true;
        }
        if (this.cardBinding.bw()) {
            return true;
        }
        if (this.headerBar.bw()) {
            return true;
        }
        if (this.passwordSection.bw()) {
            return true;
        }
        if (this.searchSection.bw()) {
            return true;
        }
        if (this.badgeSection.bw()) {
            return true;
        }
        if (this.statusBadge.bw()) {
            return true;
        }
        if (this.priceSection.bw()) {
            return true;
        }
        return false;
    }

    /**
     * 0x8000000 is bit 27, one past the highest per-child bit (bit 26, 0x4000000). Setting only
     * this bit therefore marks a full rebind that no child-change bit can mistake for its own. The
     * children are invalidated first, then gf schedules the work.
     */
    @Override
    public final void gO() {
        synchronized (this) {
            this.dirtyFlags = 0x8000000L;
        }
        this.menuSection.gO();
        this.toolbarSection.gO();
        this.noteSection.gO();
        this.dividerSection.gO();
        this.moreSection.gO();
        this.coverSection.gO();
        this.listSection.gO();
        this.detailSection.gO();
        this.bottomBar.gO();
        this.iconSection.gO();
        this.avatarSection.gO();
        this.buttonSection.gO();
        this.summarySection.gO();
        this.rowSection.gO();
        this.addressSection.gO();
        this.contentPanel.gO();
        this.statusSection.gO();
        this.tabSection.gO();
        this.chipSection.gO();
        this.footerSection.gO();
        this.cardBinding.gO();
        this.headerBar.gO();
        this.passwordSection.gO();
        this.searchSection.gO();
        this.badgeSection.gO();
        this.statusBadge.gO();
        this.priceSection.gO();
        this.gf();
    }

    /**
     * This layout has no variables. Every variableId is accepted and reported as handled.
     */
    @Override
    public final boolean iD(int variableId, Object value) {
        return true;
    }

    /**
     * localFieldId is the child slot from 0 to 26. The bit set for slot n is 1L << n; for example
     * slot 20 sets 0x100000. The casts are unused and serve only as type checks on data.
     */
    @Override
    public final boolean jc(int localFieldId, int fieldId, Object data) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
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
            // Slot 26 is handled inline rather than through a handler method, and sets bit 26
            // (0x4000000).
            case 26: {
                EditBaseBinding edit = (EditBaseBinding) data;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000000L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Forwards the lifecycle owner to every child, so that observable data in the children follows
     * the same lifecycle as this binding.
     */
    @Override
    public final void lA(nY lifecycleOwner) {
        super.lA(lifecycleOwner);
        this.menuSection.lA(lifecycleOwner);
        this.toolbarSection.lA(lifecycleOwner);
        this.noteSection.lA(lifecycleOwner);
        this.dividerSection.lA(lifecycleOwner);
        this.moreSection.lA(lifecycleOwner);
        this.coverSection.lA(lifecycleOwner);
        this.listSection.lA(lifecycleOwner);
        this.detailSection.lA(lifecycleOwner);
        this.bottomBar.lA(lifecycleOwner);
        this.iconSection.lA(lifecycleOwner);
        this.avatarSection.lA(lifecycleOwner);
        this.buttonSection.lA(lifecycleOwner);
        this.summarySection.lA(lifecycleOwner);
        this.rowSection.lA(lifecycleOwner);
        this.addressSection.lA(lifecycleOwner);
        this.contentPanel.lA(lifecycleOwner);
        this.statusSection.lA(lifecycleOwner);
        this.tabSection.lA(lifecycleOwner);
        this.chipSection.lA(lifecycleOwner);
        this.footerSection.lA(lifecycleOwner);
        this.cardBinding.lA(lifecycleOwner);
        this.headerBar.lA(lifecycleOwner);
        this.passwordSection.lA(lifecycleOwner);
        this.searchSection.lA(lifecycleOwner);
        this.badgeSection.lA(lifecycleOwner);
        this.statusBadge.lA(lifecycleOwner);
        this.priceSection.lA(lifecycleOwner);
    }
    static {
        // Each g call takes parent index, child view indices, layout ids and tags. The three
        // arrays must have equal length and stay in matching order.
        includes = new iN_2.aA_2(49);
        includes.g(1, new int[]{12, 13}, new int[]{R.layout.np8, R.layout.npy}, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1054537784ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_255416546ex")});
        includes.g(2, new int[]{14, 15, 16, 19, 24, 25, 28, 29, 30, 32, 34, 35, 38}, new int[]{R.layout.npg, R.layout.npz, R.layout.nm6, R.layout.nps, R.layout.npi, R.layout.npc, R.layout.np7, R.layout.npl, R.layout.npd, R.layout.npm, R.layout.np_, R.layout.npt, R.layout.npr}, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_131392464ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_314209600ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_353217760ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1973621734ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1544726956ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1084963585ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1046962245ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1520256862ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1203266935ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1653430030ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1019676707ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1987552978ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_2063981275ex")});
        includes.g(3, new int[]{17}, new int[]{R.layout.npu}, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_2126606916ex")});
        includes.g(4, new int[]{18}, new int[]{R.layout.nm_}, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_919729992ex")});
        includes.g(5, new int[]{20, 21}, new int[]{R.layout.nph, R.layout.np0}, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1368617960ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_21752970ex")});
        includes.g(6, new int[]{22, 23}, new int[]{R.layout.npb, R.layout.npf}, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1309826334ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1404839759ex")});
        includes.g(7, new int[]{26, 27}, new int[]{R.layout.npw, R.layout.npp}, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_2078201930ex"), ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1596217849ex")});
        includes.g(8, new int[]{31}, new int[]{R.layout.npv}, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_2130962005ex")});
        includes.g(9, new int[]{33}, new int[]{R.layout.nm2}, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_325294145ex")});
        includes.g(10, new int[]{36}, new int[]{R.layout.npk}, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_1508934977ex")});
        includes.g(11, new int[]{37}, new int[]{R.layout.npq}, new String[]{ResourceLookup.StringLookup.lookup("tract_include_dialog_easter_egg_2007720516ex")});
    }
    static {
        // Slot numbers here must match the casts in the constructor. For example, slot 45 is read
        // as an EditText.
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
    }
}
