/*
 * Binds a gift-won float layout whose four included sub-layouts sit in two containers: two under
 * the root and two under an inner LinearLayout. The public constructor maps the view tree into
 * nine slots by INCLUDES and VIEW_IDS. The private constructor passes the slots to
 * GiftWonFloatBindingBase and registers the included bindings as children. Rebinding,
 * invalidation, pending checks and lifecycle ownership are forwarded to the four children, and
 * mDirtyFlags holds one bit per observed field plus one bit for a full invalidation.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.TightTextView;

public final class GiftWonFloatBinding extends GiftWonFloatBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;
    static {
        // The first argument to setIncludes is the index of the parent view: the root (0) holds
        // the includes in slots 2 and 3, and the LinearLayout in slot 1 holds those in slots 4 and
        // 5.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(
                0
                , new String[] {StringResolver.StringDecoder.decode("tract_include_view_gift_won_float_1731524123ex"), StringResolver.StringDecoder.decode("tract_include_view_gift_won_float_262506230ex")}
                , new int[] {2, 3}
                , new int[] {R.layout.o0v, R.layout.o00});
        INCLUDES.setIncludes(
                1
                , new String[] {StringResolver.StringDecoder.decode("tract_include_view_gift_won_float_1258431739ex"), StringResolver.StringDecoder.decode("tract_include_view_gift_won_float_1020796845ex")}
                , new int[] {4, 5}
                , new int[] {R.layout.o0u, R.layout.o0x});
        // Slots 6 to 8 are found by id and follow the include slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.igc, 6);
        VIEW_IDS.put(R.id.k0v, 7);
        VIEW_IDS.put(R.id.icm, 8);
    }

    /**
     * Bits 0x1 to 0x8 flag observed fields 0 to 3 and 0x10 a full invalidation; -1 keeps every bit
     * set until invalidateAll runs at the end of construction.
     */
    public long mDirtyFlags = -1L;

    public GiftWonFloatBinding(View view, androidx.databinding.DataBindingComponent auditScene) {
        // Looks up all views once and hands them to the private constructor.
        this(auditScene, view, androidx.databinding.ViewDataBinding.mapBindings(auditScene, view, 9, INCLUDES, VIEW_IDS));
    }

    private GiftWonFloatBinding(androidx.databinding.DataBindingComponent auditScene, View view, Object[] bindings) {
        // Slots go in by position: 2 is stored as avatarBinding, 4 as nameBinding, 3 as
        // coinBinding and 5 as bgBinding, and 7, 8 and 6 are the icon, amount and description
        // views. A change to the include tables must be mirrored here.
        super( auditScene, view, (SvgaBinding2) bindings[2], (ViewBaseBinding3) bindings[4], (ImageOverlayBaseBinding) bindings[3], (ImageView) bindings[7], (TextView) bindings[8], (TightTextView) bindings[6], (CaptionTextBinding) bindings[5]);

        // Registering only non-null children ties their rebinding to this binding; the base
        // constructor has already read fields from these bindings.
        androidx.databinding.ViewDataBinding avatarBinding =  super.avatarBinding;
        if (avatarBinding != null) {
            setContainedBinding(avatarBinding);
        }
        androidx.databinding.ViewDataBinding nameBinding =  super.nameBinding;
        if (nameBinding != null) {
            setContainedBinding(nameBinding);
        }
        androidx.databinding.ViewDataBinding coinBinding =  super.coinBinding;
        if (coinBinding != null) {
            setContainedBinding(coinBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        androidx.databinding.ViewDataBinding bgBinding =  super.bgBinding;
        if (bgBinding != null) {
            setContainedBinding(bgBinding);
        }
        // With this tag set, the data binding library finds this instance again for the same root
        // view.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // The reset happens under the lock before the children execute, so a field change
                // during their run sets a new bit instead of being erased.
                this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.avatarBinding);
        executeBindingsOn(this.coinBinding);
        executeBindingsOn(this.nameBinding);
        executeBindingsOn(this.bgBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True if any own bit is set; otherwise each child is asked in turn, stopping at the
            // first with pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.avatarBinding.hasPendingBindings()) { return true; }
        if (this.coinBinding.hasPendingBindings()) { return true; }
        if (this.nameBinding.hasPendingBindings()) { return true; }
        if (this.bgBinding.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 overwrites any field bits, since a full invalidation covers them, and each
            // child is invalidated before a single rebind is requested.
            this.mDirtyFlags = 0x10L;
        }
        this.avatarBinding.invalidateAll();
        this.coinBinding.invalidateAll();
        this.nameBinding.invalidateAll();
        this.bgBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int indx) {
        // Field 0 sets 0x1 through onChangeViewBase, field 1 sets 0x2 through onChangeSvga, field
        // 2 sets 0x4 through onChangeImageOverlay and field 3 sets 0x8 here, each only for field
        // id 0, the whole-object change. Example: flags 0 and field 3 with id 0 give 0x8 and true;
        // field 3 with id 5 returns false and changes nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeViewBase(indx);
            }
            case 1: {
                return onChangeSvga(indx);
            }
            case 2: {
                return onChangeImageOverlay(indx);
            }
            case 3: {
                if (indx == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the children observe LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.avatarBinding.setLifecycleOwner(lifecycleOwner);
        this.coinBinding.setLifecycleOwner(lifecycleOwner);
        this.nameBinding.setLifecycleOwner(lifecycleOwner);
        this.bgBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Returns false for any field id other than 0, so the base class schedules no rebind.
     */
    public final boolean onChangeViewBase(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSvga(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeImageOverlay(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
}
