/*
 * Coordinates a payment layout assembled from nine included bindings and several plain views,
 * mapped into seventeen slots. Each include's observed local field owns one dirty bit, from 1 up
 * to 256, and invalidateAll sets the next bit, 512. The constructor registers every include as
 * contained and invalidates everything. executeBindings then clears the flags and runs the nine
 * includes in a fixed order, and setLifecycleOwner walks them in that same order.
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

public final class PaymentActivityBinding2 extends PaymentBinding {

    /**
     * Seventeen slots: 0 and 1 are the outer and inner layouts, 2 to 10 are the includes, and 11
     * to 16 are views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray VIEW_IDS;

    /**
     * Bits 1 to 256 mark changes through local fields 0 to 8, one bit each, and 512 means
     * everything is invalid. Nine field bits plus the full-rebind bit use ten bits of the long.
     */
    public long dirtyFlags = -1L;

    public PaymentActivityBinding2(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, INCLUDES, VIEW_IDS));
    }

    private PaymentActivityBinding2(DataBindingComponent bindingComponent, View view, Object[] obj) {
        // Slots are passed to the superclass out of index order. For example, slot 7 becomes the
        // address section, slot 8 the card section and slot 10 the summary section.
        super(bindingComponent, view, (ConstraintLayout) obj[1], (CardBaseBinding2) obj[7], (BaseFrameBinding) obj[8], (ImageView) obj[11], (BaseLinearBinding) obj[10], (BaseLinearTextBinding) obj[3], (RecyclerBindingBase2) obj[9], (TextView) obj[14], (TextView) obj[16], (TextView) obj[13], (TextView) obj[15], (TitleBaseBinding3) obj[5], (HeadingBaseBinding) obj[2], (View) obj[12], (SingleViewBinding) obj[4], (BaseViewPairBinding) obj[6]);
        // Set to all ones again here; the invalidateAll call at the end narrows it to 512.
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        // Each non-null include is registered as contained, so its rebind requests are routed
        // through this binding.
        if (addressSection != null) {
            setContainedBinding(addressSection);
        }
        if (cardSection != null) {
            setContainedBinding(cardSection);
        }
        if (summarySection != null) {
            setContainedBinding(summarySection);
        }
        if (paymentSection != null) {
            setContainedBinding(paymentSection);
        }
        ((ConstraintLayout) obj[0]).setTag(null);
        if (itemsSection != null) {
            setContainedBinding(itemsSection);
        }
        if (titleBinding != null) {
            setContainedBinding(titleBinding);
        }
        if (headingBinding != null) {
            setContainedBinding(headingBinding);
        }
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        if (pairBinding != null) {
            setContainedBinding(pairBinding);
        }
        // Tagging the root view with this binding lets the binding be fetched from that view
        // later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the includes run, so a change reported
            // mid-pass sets a fresh bit and stays visible to hasPendingBindings.
            dirtyFlags = 0;
        }
        // The includes run in this order: heading, payment, footer, title, pair, address, card,
        // items, then summary. hasPendingBindings and invalidateAll use the same order.
        executeBindingsOn(headingBinding);
        executeBindingsOn(paymentSection);
        executeBindingsOn(footerBinding);
        executeBindingsOn(titleBinding);
        executeBindingsOn(pairBinding);
        executeBindingsOn(addressSection);
        executeBindingsOn(cardSection);
        executeBindingsOn(itemsSection);
        executeBindingsOn(summarySection);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock. After that, each include is asked in turn, and the
        // first one with pending work returns true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headingBinding.hasPendingBindings()) {
            return true;
        }
        if (paymentSection.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (pairBinding.hasPendingBindings()) {
            return true;
        }
        if (addressSection.hasPendingBindings()) {
            return true;
        }
        if (cardSection.hasPendingBindings()) {
            return true;
        }
        if (itemsSection.hasPendingBindings()) {
            return true;
        }
        return summarySection.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed: 512 alone stands for a full rebind, so earlier
            // field bits are dropped.
            dirtyFlags = 512L;
        }
        headingBinding.invalidateAll();
        paymentSection.invalidateAll();
        footerBinding.invalidateAll();
        titleBinding.invalidateAll();
        pairBinding.invalidateAll();
        addressSection.invalidateAll();
        cardSection.invalidateAll();
        itemsSection.invalidateAll();
        summarySection.invalidateAll();
        // The rebind is requested after all nine includes are invalidated, so the scheduled pass
        // finds each of them dirty.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id and value are ignored and true is returned.
        return true;
    }

    // Marks the dirty flag of the included binding whose observed field changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0 gives 1, 1 gives 2, 2 gives 4, 3 gives 8, 4 gives 16, 5 gives 32, 6 gives
        // 64, 7 gives 128 and 8 gives 256, each only for fieldId 0. A true result makes the
        // library schedule a rebind; other ids or slots return false.
        switch (localFieldId) {
            case 0: {
                BaseLinearBinding changedSummary = (BaseLinearBinding) object;
                return onChangePayTitle(fieldId);
            }
            case 1: {
                RecyclerBindingBase2 changedItems = (RecyclerBindingBase2) object;
                return onChangePayTotal(fieldId);
            }
            case 2: {
                CardBaseBinding2 changedAddress = (CardBaseBinding2) object;
                return onChangePayInfo(fieldId);
            }
            case 3: {
                BaseLinearTextBinding changedPayment = (BaseLinearTextBinding) object;
                return onChangePayCard(fieldId);
            }
            case 4: {
                BaseViewPairBinding changedPair = (BaseViewPairBinding) object;
                return onChangePayAddress(fieldId);
            }
            case 5: {
                SingleViewBinding changedFooter = (SingleViewBinding) object;
                return onChangePayFooter(fieldId);
            }
            case 6: {
                HeadingBaseBinding changedHeading = (HeadingBaseBinding) object;
                return onChangePayMethod(fieldId);
            }
            case 7: {
                BaseFrameBinding changedCard = (BaseFrameBinding) object;
                return onChangePayItems(fieldId);
            }
            case 8: {
                TitleBaseBinding3 changedTitle = (TitleBaseBinding3) object;
                // Example: with flags at 3, fieldId 0 ORs in 256 and leaves 259, and returning
                // true then asks the library to schedule a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 256L;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner, so any lifecycle-aware data they observe follows
        // it.
        super.setLifecycleOwner(lifecycleOwner);
        headingBinding.setLifecycleOwner(lifecycleOwner);
        paymentSection.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        pairBinding.setLifecycleOwner(lifecycleOwner);
        addressSection.setLifecycleOwner(lifecycleOwner);
        cardSection.setLifecycleOwner(lifecycleOwner);
        itemsSection.setLifecycleOwner(lifecycleOwner);
        summarySection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reached from slot 2. fieldId 0 sets bit 4, and anything else returns false.
     */
    public final boolean onChangePayInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 3, and sets bit 8.
     */
    public final boolean onChangePayCard(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 1, and sets bit 2.
     */
    public final boolean onChangePayTotal(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 4, and sets bit 16.
     */
    public final boolean onChangePayAddress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 7, and sets bit 128.
     */
    public final boolean onChangePayItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 6, and sets bit 64.
     */
    public final boolean onChangePayMethod(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 0, and sets bit 1.
     */
    public final boolean onChangePayTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 5, and sets bit 32.
     */
    public final boolean onChangePayFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    static {
        // Slot 0, the outer layout, holds seven includes in slots 2 to 8. Tags, slots and layout
        // resources are matched by position, so the three arrays must keep the same length and
        // order.
        String[] includes0 = new String[7];
        includes0[0] = ResourceLookup.StringLookup.lookup("tract_include_activity_payment_layout_905177939ex");
        includes0[1] = ResourceLookup.StringLookup.lookup("tract_include_activity_payment_layout_563591477ex");
        includes0[2] = ResourceLookup.StringLookup.lookup("tract_include_activity_payment_layout_1059498670ex");
        includes0[3] = ResourceLookup.StringLookup.lookup("tract_include_activity_payment_layout_477635348ex");
        includes0[4] = ResourceLookup.StringLookup.lookup("tract_include_activity_payment_layout_1254415999ex");
        includes0[5] = ResourceLookup.StringLookup.lookup("tract_include_activity_payment_layout_701822ex");
        includes0[6] = ResourceLookup.StringLookup.lookup("tract_include_activity_payment_layout_1060604663ex");
        INCLUDES.setIncludes(0, includes0, new int[]{2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.ng6, R.layout.nb1, R.layout.nbw, R.layout.nby, R.layout.nbu, R.layout.ng2, R.layout.nbx});
        // Slot 1, the inner layout, holds the includes in slots 9 and 10.
        String[] includes1 = new String[2];
        includes1[0] = ResourceLookup.StringLookup.lookup("tract_include_activity_payment_layout_610679285ex");
        includes1[1] = ResourceLookup.StringLookup.lookup("tract_include_activity_payment_layout_1278434576ex");
        INCLUDES.setIncludes(1, includes1, new int[]{9, 10}, new int[]{R.layout.nbz, R.layout.nbv});
        // Slots 11 to 16 are views found by id. Together with the includes and the two layouts,
        // they account for all seventeen slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.kz2, 11);
        VIEW_IDS.put(R.id.irw, 12);
        VIEW_IDS.put(R.id.ih3, 13);
        VIEW_IDS.put(R.id.i73, 14);
        VIEW_IDS.put(R.id.ihm, 15);
        VIEW_IDS.put(R.id.icz, 16);
    }
}
