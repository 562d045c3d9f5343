package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;

/**
 * Binding for the promotion pay layout: five included sub-bindings plus five plain views, resolved
 * from a single view array of 11 slots.
 */
public final class PromotionPayBinding extends ListFragmentBaseBinding {

    public static final androidx.databinding.iN_2.aA_2 INCLUDES;
    static {        INCLUDES = new androidx.databinding.iN_2.aA_2(11);
        // The five tag strings are paired by position with the five include slots and layouts on
        // the next line, so all three arrays must keep the same order and length.
        String[] strArr = {ResourceLookup.StringLookup.decode("tract_include_fragment_promotion_pay_967494699ex"), ResourceLookup.StringLookup.decode("tract_include_fragment_promotion_pay_1925748306ex"), ResourceLookup.StringLookup.decode("tract_include_fragment_promotion_pay_1145144253ex"), ResourceLookup.StringLookup.decode("tract_include_fragment_promotion_pay_1710631851ex"), ResourceLookup.StringLookup.decode("tract_include_fragment_promotion_pay_903181023ex")};
        // Included bindings fill slots 1 to 5 of the view array; slot 0 is the root layout, which
        // is why these indices start at 1.
        INCLUDES.g(0, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.o4x, R.layout.o4r, R.layout.o4t, R.layout.o4q, R.layout.o4w}, strArr);
    }
    public static final SparseIntArray VIEW_ID_MAP;
    static {        VIEW_ID_MAP = new SparseIntArray();
        // Plain views take slots 6 to 10, right after the includes; each slot number must match
        // the index read back in the constructor.
        VIEW_ID_MAP.put(R.id.i9u, 6);
        VIEW_ID_MAP.put(R.id.iil, 7);
        VIEW_ID_MAP.put(R.id.hr0, 8);
        VIEW_ID_MAP.put(R.id.h1p, 9);
        VIEW_ID_MAP.put(R.id.ku0, 10);
    }
    /**
     * Starts at -1 so every bit is set and the first binding pass treats everything as changed; gO
     * then narrows it to 32.
     */
    public long dirtyFlags = -1L;
    public PromotionPayBinding(View view, androidx.databinding.cc bindingComponent) {
        // The array length of 11 must equal the number of slots declared in INCLUDES and
        // VIEW_ID_MAP, otherwise an index below goes out of range.
        Object[] objArr = androidx.databinding.iN_2.dR(bindingComponent, view, 11, INCLUDES, VIEW_ID_MAP);        ImageView imageView = (ImageView) objArr[10];
        AbstractLottieBinding3 abstractLottieBinding3 = (AbstractLottieBinding3) objArr[2];
        RecyclerView recyclerView = (RecyclerView) objArr[8];
        SVGAImageView sVGAImageView = (SVGAImageView) objArr[9];
        super(bindingComponent, view, imageView, abstractLottieBinding3, recyclerView, (TextView) objArr[6], (AbstractTextLabelBinding2) objArr[5], (AbstractTextBinding7) objArr[3], (AbstractTextViewBinding2) objArr[4], (TextView) objArr[7], (AbstractViewBinding) objArr[1]);
        // Each included binding gets this binding as its container so changes inside it can reach
        // this binding; the null checks cover include slots that may come back empty.
        if (this.headerPanel != null) {
            this.headerPanel.nz = this;
        }        ((ConstraintLayout) objArr[0]).setTag(null);
        if (this.bodyPanel != null) {
            this.bodyPanel.nz = this;
        }
        if (this.footerPanel != null) {
            this.footerPanel.nz = this;
        }
        if (this.emptyPanel != null) {
            this.emptyPanel.nz = this;
        }
        if (this.actionPanel != null) {
            this.actionPanel.nz = this;
        }        view.setTag(R.id.kap, this);
        // Invalidates everything at once so the first pass binds all views and included layouts.
        gO();
    }
    @Override
    public final void b2() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.actionPanel.d1();
        this.headerPanel.d1();
        this.footerPanel.d1();
        this.emptyPanel.d1();
        this.bodyPanel.d1();
    }
    @Override
    public final boolean bw() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionPanel.bw()) {
            return true;
        }
        if (this.headerPanel.bw()) {
            return true;
        }
        if (this.footerPanel.bw()) {
            return true;
        }
        if (this.emptyPanel.bw()) {
            return true;
        }
        if (this.bodyPanel.bw()) {
            return true;
        }
        return false;
    }
    @Override
    public final void gO() {
        // Bit 32 lies above the five field bits 1 to 16 and marks a full refresh.
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        this.actionPanel.gO();
        this.headerPanel.gO();
        this.footerPanel.gO();
        this.emptyPanel.gO();
        this.bodyPanel.gO();
        gf();
    }
    @Override
    public final boolean iD(int variable, Object obj) {
        return true;
    }
    @Override
    public final boolean jc(int localFieldId, int i2, Object obj) {
        // Field ids 0 to 4 map to bits 1, 2, 4, 8 and 16 of dirtyFlags; only change id 0 sets a
        // bit, any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderPanel(i2);
            case 1:
                return onChangeActionPanel(i2);
            case 2:
                return onChangeFooterPanel(i2);
            case 3:
                return onChangeBodyPanel(i2);
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeHeaderPanel(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeActionPanel(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeFooterPanel(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeBodyPanel(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }
    @Override
    public final void lA(androidx.lifecycle.nY lifecycleOwner) {
        super.lA(lifecycleOwner);
        this.actionPanel.lA(lifecycleOwner);
        this.headerPanel.lA(lifecycleOwner);
        this.footerPanel.lA(lifecycleOwner);
        this.emptyPanel.lA(lifecycleOwner);
        this.bodyPanel.lA(lifecycleOwner);
    }
}
