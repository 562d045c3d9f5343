/*
 * Binds a settings screen built from a root ConstraintLayout, an inner ConstraintLayout that holds
 * twelve included layouts, and fourteen plain views found by ID. The public constructor asks
 * ViewDataBinding.mapBindings to locate all 28 slots from the static include and ID tables. The
 * private constructor hands those slots to SettingsBaseBinding and adopts each include as a child
 * binding. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner then fan out
 * to the same twelve children, while mDirtyFlags records pending work under this object's lock:
 * onFieldChange only sets bits and executeBindings clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import util.StringLookup;

public final class SettingsActivityBinding extends SettingsBaseBinding {

    /**
     * Describes which slots are filled by included layouts; it is shared by every instance and
     * built once when the class loads.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        // 28 slots: slot 0 is the root, slot 1 the inner ConstraintLayout, slots 3 to 14 the
        // twelve includes, and slots 2 and 15 to 27 the fourteen views listed in sViewIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);

        // Each tag string comes from StringLookup.resolve, and its position in the array built
        // below pairs it with the slot number and layout resource at the same position.
        String idFive = StringLookup.resolve("tract_include_activity_setting_1325777015ex");
        String idSix = StringLookup.resolve("tract_include_activity_setting_932859663ex");
        String idTwo = StringLookup.resolve("tract_include_activity_setting_1915007048ex");
        String idEight = StringLookup.resolve("tract_include_activity_setting_697055105ex");
        String idFour = StringLookup.resolve("tract_include_activity_setting_180525161ex");
        String idSeven = StringLookup.resolve("tract_include_activity_setting_735265036ex");
        String idNine = StringLookup.resolve("tract_include_activity_setting_1610363707ex");
        String idTen = StringLookup.resolve("tract_include_activity_setting_535836427ex");
        String idEleven = StringLookup.resolve("tract_include_activity_setting_1163371536ex");
        String idBanner = StringLookup.resolve("tract_include_activity_setting_724331694ex");
        String idThree = StringLookup.resolve("tract_include_activity_setting_1607333471ex");
        String idContent = StringLookup.resolve("tract_include_activity_setting_893861472ex");

        // The 1 places all twelve includes inside the view in slot 1. The three arrays are
        // parallel, so the first tag goes to slot 3 with R.layout.nge and the last to slot 14 with
        // R.layout.ngn. Reordering one array without the others hands the wrong binding class to
        // the casts in the constructor.
        sIncludes.setIncludes(1, new String[]{idFive, idSix, idTwo, idEight, idFour, idSeven, idNine, idTen, idEleven, idBanner, idThree, idContent}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14}, new int[]{R.layout.nge, R.layout.ngs, R.layout.ngi, R.layout.ngo, R.layout.ngl, R.layout.ngm, R.layout.ngk, R.layout.ngj, R.layout.ngh, R.layout.ngp, R.layout.ngf, R.layout.ngn});

        // Maps the resource IDs of plain views to their slot numbers; these slots are read
        // straight from objs and get no binding of their own.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.i5u, 2);
        sViewIds.put(R.id.iab, 15);
        sViewIds.put(R.id.kbr, 16);
        sViewIds.put(R.id.ijv, 17);
        sViewIds.put(R.id.hl3, 18);
        sViewIds.put(R.id.i6w, 19);
        sViewIds.put(R.id.ie2, 20);
        sViewIds.put(R.id.i9s, 21);
        sViewIds.put(R.id.icp, 22);
        sViewIds.put(R.id.idq, 23);
        sViewIds.put(R.id.kb1, 24);
        sViewIds.put(R.id.kg2, 25);
        sViewIds.put(R.id.ib4, 26);
        sViewIds.put(R.id.kbz, 27);
    }

    /**
     * Starts at -1 with every bit set, and the constructor's call to invalidateAll replaces it
     * with 0x1000. Bits 0x1 to 0x800 are set by onFieldChange and the onChangeViewModel methods.
     */
    public long mDirtyFlags = -1;

    public SettingsActivityBinding(View root, DataBindingComponent component) {
        // mapBindings walks the inflated view tree once and returns a 28-element array indexed by
        // the slot numbers above.
        this(root, component, ViewDataBinding.mapBindings(component, root, 28, sIncludes, sViewIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private SettingsActivityBinding(View root, DataBindingComponent component, Object[] objs) {
        // The casts must match the layout. Included slots 3 to 14 arrive as their generated
        // binding classes and plain slots arrive as views, so a ClassCastException here means the
        // tables and the layout disagree.
        super(component, root, (View) objs[16], (View) objs[24], (View) objs[27], (View) objs[25], (BaseLayoutBinding) objs[10], (ImageIconBindingBase) objs[6], (ImageBindingBase3) objs[7], (View) objs[18], (View) objs[2], (TextView) objs[19], (TextFooterBindingBase2) objs[4], (TextCaptionBindingBase) objs[9], (TextView) objs[21], (TextButtonBindingBase) objs[3], (TextBodyBindingBase) objs[8], (TextView) objs[22], (TextBindingBase2) objs[11], (TextView) objs[23], (TextView) objs[15], (TextView) objs[26], (TextTitleBindingBase) objs[12], (TextView) objs[20], (TextHeaderBindingBase2) objs[5], (TextSubtitleBindingBase) objs[14], (TextView) objs[17], (ViewBindingBase) objs[13]);

        // setContainedBinding makes this binding the container of the include; each call is
        // guarded, so an empty slot is skipped.
        if (this.includeCard != null) {
            setContainedBinding(this.includeCard);
        }
        if (this.includeHeader != null) {
            setContainedBinding(this.includeHeader);
        }
        if (this.includeBody != null) {
            setContainedBinding(this.includeBody);
        }
        ((ConstraintLayout) objs[0]).setTag(null);
        ((ConstraintLayout) objs[1]).setTag(null);
        if (this.tvOne != null) {
            setContainedBinding(this.tvOne);
        }
        if (this.includeMeta != null) {
            setContainedBinding(this.includeMeta);
        }
        if (this.includeRow != null) {
            setContainedBinding(this.includeRow);
        }
        if (this.includeTail != null) {
            setContainedBinding(this.includeTail);
        }
        if (this.includeTitle != null) {
            setContainedBinding(this.includeTitle);
        }
        if (this.includeLabel != null) {
            setContainedBinding(this.includeLabel);
        }
        if (this.includeHint != null) {
            setContainedBinding(this.includeHint);
        }
        if (this.includeDetail != null) {
            setContainedBinding(this.includeDetail);
        }
        if (this.includeFooter != null) {
            setContainedBinding(this.includeFooter);
        }

        // Tags the root with this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);

        // Sets the full-invalidation bit and invalidates every child, so a complete binding pass
        // is scheduled.
        invalidateAll();
    }

    /**
     * mDirtyFlags is cleared under the lock before the children run, so a change reported during
     * the pass sets a bit that survives for the next pass. This class binds no values of its own;
     * the pass only drives the twelve includes.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        executeBindingsOn(includeRow);
        executeBindingsOn(tvOne);
        executeBindingsOn(includeHint);
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeBody);
        executeBindingsOn(includeTail);
        executeBindingsOn(includeMeta);
        executeBindingsOn(includeCard);
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeLabel);
        executeBindingsOn(includeFooter);
        executeBindingsOn(includeDetail);
    }

    /**
     * Returns true when this binding has any dirty bit, or when the first included binding checked
     * in the order below reports pending work. It returns false only when all thirteen are clean.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRow.hasPendingBindings()) {
            return true;
        }
        if (tvOne.hasPendingBindings()) {
            return true;
        }
        if (includeHint.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeBody.hasPendingBindings()) {
            return true;
        }
        if (includeTail.hasPendingBindings()) {
            return true;
        }
        if (includeMeta.hasPendingBindings()) {
            return true;
        }
        if (includeCard.hasPendingBindings()) {
            return true;
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeLabel.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        if (includeDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 0x1000, one above the twelve change bits, and replaces any bits already set.
     * Each child is invalidated as well before requestRebind schedules executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }

        includeRow.invalidateAll();
        tvOne.invalidateAll();
        includeHint.invalidateAll();
        includeHeader.invalidateAll();
        includeBody.invalidateAll();
        includeTail.invalidateAll();
        includeMeta.invalidateAll();
        includeCard.invalidateAll();
        includeTitle.invalidateAll();
        includeLabel.invalidateAll();
        includeFooter.invalidateAll();
        includeDetail.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts any variable id, stores nothing, and reports the variable as handled by returning
     * true.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    // Marks the matching dirty flag when an included binding reports a change.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects bit 1 << localFieldId; for example, id 5 with fieldId 0 ORs in
        // 0x20. A fieldId other than 0, or an id outside 0 to 11, leaves the flags unchanged and
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled(fieldId);
            case 1:
                return onChangeViewModelHint(fieldId);
            case 2:
                return onChangeViewModelFlag(fieldId);
            case 3:
                return onChangeViewModelState(fieldId);
            case 4:
                return onChangeViewModelIcon(fieldId);
            case 5:
                return onChangeViewModelCount(fieldId);
            case 6:
                return onChangeViewModelValue(fieldId);
            case 7:
                return onChangeViewModelLabel(fieldId);
            case 8:
                return onChangeViewModelSwitch(fieldId);
            case 9:
                return onChangeViewModelBadge(fieldId);
            case 10:
                return onChangeViewModelColor(fieldId);
            case 11:
                // Slot 11 is handled inline and sets 0x800, the highest change bit.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Every onChangeViewModel method follows the same rule: fieldId 0 sets its own bit under the
     * lock and returns true, and any other fieldId returns false. This one owns 0x1 for
     * localFieldId 0.
     */
    public final boolean onChangeViewModelEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelHint(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSwitch(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelBadge(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelColor(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner first to ViewDataBinding and then to every included binding, so the
     * children observe changes under the same owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRow.setLifecycleOwner(lifecycleOwner);
        tvOne.setLifecycleOwner(lifecycleOwner);
        includeHint.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeBody.setLifecycleOwner(lifecycleOwner);
        includeTail.setLifecycleOwner(lifecycleOwner);
        includeMeta.setLifecycleOwner(lifecycleOwner);
        includeCard.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeLabel.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
        includeDetail.setLifecycleOwner(lifecycleOwner);
    }
}
