/*
 * Binds a layout whose root ConstraintLayout holds one included marquee layout in slot 1, plus an
 * ImageView found by id in slot 2, and passes both to MarqueeBaseBinding. Its state is dirtyFlags:
 * 0x2 asks for a full rebind and 0x1 records a field-0 change on its single observed include.
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner all forward to that
 * include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class GiftBannerBinding extends MarqueeBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedElements = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);

    static {
        String[] includeTags = new String[1];
        // 在 splitAt 处将字面量前后两段对调拼接
        int splitAt = 59 - 2 % 59;
        String head = "tract_include_layout_gift_panel_floating_banner_826824186ex".substring(0, splitAt);
        includeTags[0] = "tract_include_layout_gift_panel_floating_banner_826824186ex".substring(splitAt, 59).concat(head);

        // The root in slot 0 holds the one include, which mapBindings places in slot 1 and
        // inflates from R.layout.onk.
        includedElements.setIncludes(
                0,
                includeTags,
                new int[]{1},
                new int[]{R.layout.onk}
        );
    }

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.kxb, 2);
    }

    /**
     * Starts all ones, so the binding reads as pending until the constructor's invalidateAll sets
     * it to 0x2.
     */
    public long dirtyFlags = -1L;

    public GiftBannerBinding(View mUI, androidx.databinding.DataBindingComponent auditScene) {
        this(mUI, auditScene, androidx.databinding.ViewDataBinding.mapBindings(auditScene, mUI, 3, includedElements, viewIdMap));
    }

    private GiftBannerBinding(View mUI, androidx.databinding.DataBindingComponent auditScene, Object[] elements) {
        // Slot 1 must hold a binding, because the parent constructor reads the include's
        // marqueeText field and throws NullPointerException on null.
        super(auditScene, mUI, (ImageView) elements[2], (MarqueeTextBindingBase) elements[1]);
        final ConstraintLayout binding0 = (ConstraintLayout) elements[0];
        binding0.setTag(null);
        if (this.marqueeInclude != null) {
            setContainedBinding(this.marqueeInclude);
        }
        mUI.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.marqueeInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.marqueeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.marqueeInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object localStatus, int field) {
        // Only local field 0 with field id 0 marks a change: from 0x2 after invalidateAll the
        // flags become 0x3, and returning true requests a rebind.
        switch (index) {
            case 0 : {
                MarqueeTextBindingBase changedInclude = (MarqueeTextBindingBase) localStatus;
                if (field == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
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
        super.setLifecycleOwner(lifecycleOwner);
        this.marqueeInclude.setLifecycleOwner(lifecycleOwner);
    }
}
