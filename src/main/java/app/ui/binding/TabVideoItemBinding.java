/*
 * Binds a video tab item made of nine include bindings and several plain views, none of which get
 * data from this class. It has no variables, and each refresh simply runs every include's own
 * bindings. The mapper-based constructor takes the slots that mapBindings found, hands them to the
 * base in parameter order, links the nine includes as contained bindings and forces a first pass.
 * Include change notices arrive by local field id and set one bit each in mDirtyFlags, while
 * hasPendingBindings, invalidateAll and setLifecycleOwner walk all nine includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.textview.CustomImgAndTextView;

public final class TabVideoItemBinding extends TabVideoItemBindingBase {

    /**
     * Nineteen slots: 0 is the root, 1 to 9 are the includes and 10 to 18 are the views listed in
     * VIEW_IDS.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
    /**
     * 表示一些需要关联XML的位置，SparseIntArray
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits 1 to 0x100 stand for the nine includes as set in onFieldChange; invalidateAll uses
     * 0x200.
     */
    public long mDirtyFlags;

    static {
        // Tag i must equal the tag of the i-th include in the layout; a mismatch leaves that slot
        // empty.
        String[] includeTags = {strings.StringLookup.lookup("tract_include_item_tab_video_1872354178ex"),
                strings.StringLookup.lookup("tract_include_item_tab_video_1191092579ex"),
                strings.StringLookup.lookup("tract_include_item_tab_video_2114249358ex"),
                strings.StringLookup.lookup("tract_include_item_tab_video_338607080ex"),
                strings.StringLookup.lookup("tract_include_item_tab_video_168106332ex"),
                strings.StringLookup.lookup("tract_include_item_tab_video_1016648306ex"),
                strings.StringLookup.lookup("tract_include_item_tab_video_48206661ex"),
                strings.StringLookup.lookup("tract_include_item_tab_video_478673883ex"),
                strings.StringLookup.lookup("tract_include_item_tab_video_453985823ex")};
        // Tag i goes to slot i+1 and layout i, so for example the fourth tag goes to slot 4 and
        // layout oof.
        INCLUDES.setIncludes(0, includeTags,
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.ooh, R.layout.oob, R.layout.ooe, R.layout.oof, R.layout.oog, R.layout.ooa,
                R.layout.ooi, R.layout.ool, R.layout.ook});
        // These ids map in order to slots 10 to 18, after the include slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.hpo, 10);
        VIEW_IDS.put(R.id.inq, 11);
        VIEW_IDS.put(R.id.h3s, 12);
        VIEW_IDS.put(R.id.h4p, 13);
        VIEW_IDS.put(R.id.h1e, 14);
        VIEW_IDS.put(R.id.ini, 15);
        VIEW_IDS.put(R.id.h9u, 16);
        VIEW_IDS.put(R.id.h1v, 17);
        VIEW_IDS.put(R.id.irm, 18);
    }


    /**
     * The parameters follow the base's order, which mixes includes and plain views.
     */
    public TabVideoItemBinding(Object cc, View root, ConstraintLayout p2, ViewBinding4 p3, PhotoBinding p4, ImageView p5, IconBinding6 p6, ImageView p7, BadgeBinding3 p8, AvatarBinding8 p9, ImageBinding13 p10, ImageView p11, ImageLabelBinding4 p12, VideoTabBinding p13, SVGAImageView p14, SvgaBinding6 p15, SVGAImageView p16, TextView p17, CustomImgAndTextView p18, ProgressBar p19) {
        super(cc, root, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19);
    }

    /**
     * Built by the data-binding mapper from an inflated item_tab_video: the include slots 1-9 and
     * the id slots 11-18 go to the constructor's parameters by type and order; slot 10 (the player
     * view, hpo) is only looked up.
     */
    public TabVideoItemBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 19, INCLUDES, VIEW_IDS));
    }

    private TabVideoItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Include slot n becomes includeItem(n+1), so slot 1 is includeItem2 and slot 9 is
        // includeItem10. Plain views come from slots 11 to 18, so slot 11 goes to imageView1 and
        // slot 18 to progressBar, while slot 10 is not passed on.
        this(component, root, (ConstraintLayout) bindings[0], (ViewBinding4) bindings[1], (PhotoBinding) bindings[2],
                (ImageView) bindings[11], (IconBinding6) bindings[3], (ImageView) bindings[12], (BadgeBinding3) bindings[4],
                (AvatarBinding8) bindings[5], (ImageBinding13) bindings[6], (ImageView) bindings[13],
                (ImageLabelBinding4) bindings[7], (VideoTabBinding) bindings[8], (SVGAImageView) bindings[14],
                (SvgaBinding6) bindings[9], (SVGAImageView) bindings[15], (TextView) bindings[16],
                (CustomImgAndTextView) bindings[17], (ProgressBar) bindings[18]);
        // Each include is linked so it rebinds as part of this binding; all nine are used without
        // a null check.
        setContainedBinding(this.includeItem2);
        setContainedBinding(this.includeItem3);
        setContainedBinding(this.includeItem4);
        setContainedBinding(this.includeItem5);
        setContainedBinding(this.includeItem6);
        setContainedBinding(this.includeItem7);
        setContainedBinding(this.includeItem8);
        setContainedBinding(this.includeItem9);
        setContainedBinding(this.includeItem10);
        // The root's tag is cleared once its slot is taken, and the binding is stored on the root
        // before the first full pass.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean setVariable(int variableId, Object data) {
        // No variables exist, so every id is answered with true and nothing is stored.
        return true;
    }


    /**
     * 执行刷新,并清除dirty标记
     */
    @Override
    public final void executeBindings() {
        // The dirty word is only cleared, never read; every pass hands control to all nine
        // includes in this fixed order.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includeItem4);
        executeBindingsOn(this.includeItem2);
        executeBindingsOn(this.includeItem6);
        executeBindingsOn(this.includeItem10);
        executeBindingsOn(this.includeItem5);
        executeBindingsOn(this.includeItem8);
        executeBindingsOn(this.includeItem3);
        executeBindingsOn(this.includeItem9);
        executeBindingsOn(this.includeItem7);
    }

    /**
     * 是否有更新，表示调用的是手动更新
     */
    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked first under the lock, then each include in the same order as
        // executeBindings; the first pending one returns true.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeItem4.hasPendingBindings()) {
            return true;
        }
        if (this.includeItem2.hasPendingBindings()) {
            return true;
        }
        if (this.includeItem6.hasPendingBindings()) {
            return true;
        }
        if (this.includeItem10.hasPendingBindings()) {
            return true;
        }
        if (this.includeItem5.hasPendingBindings()) {
            return true;
        }
        if (this.includeItem8.hasPendingBindings()) {
            return true;
        }
        if (this.includeItem3.hasPendingBindings()) {
            return true;
        }
        if (this.includeItem9.hasPendingBindings()) {
            return true;
        }
        if (this.includeItem7.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 lies above the nine include bits. The assignment drops any include bits set
            // before, and each include is then invalidated itself.
            this.mDirtyFlags = 512L;
        }
        this.includeItem4.invalidateAll();
        this.includeItem2.invalidateAll();
        this.includeItem6.invalidateAll();
        this.includeItem10.invalidateAll();
        this.includeItem5.invalidateAll();
        this.includeItem8.invalidateAll();
        this.includeItem3.invalidateAll();
        this.includeItem9.invalidateAll();
        this.includeItem7.invalidateAll();
        requestRebind();
    }


    /*
     * include的子binding发生变化后调用，localFieldId表示是第几个子binding，
     * 每个子binding对应mDirtyFlags中的一个bit
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids don't follow slot order: 0 is includeItem10 (bit 1), 1 includeItem5 (2),
        // 2 includeItem8 (4), 3 includeItem9 (8), 4 includeItem4 (0x10), 5 includeItem6 (0x20), 6
        // includeItem3 (0x40), 7 includeItem2 (0x80) and 8 includeItem7 (0x100).
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                {
                    SvgaBinding6 binding = (SvgaBinding6) object;
                    return onFieldChangeIncludeItem100(fieldId);
                }
            case 1:
                {
                    BadgeBinding3 binding = (BadgeBinding3) object;
                    return onFieldChangeIncludeItem50(fieldId);
                }
            case 2:
                {
                    ImageLabelBinding4 binding = (ImageLabelBinding4) object;
                    return onFieldChangeIncludeItem80(fieldId);
                }
            case 3:
                {
                    VideoTabBinding binding = (VideoTabBinding) object;
                    return onFieldChangeIncludeItem90(fieldId);
                }
            case 4:
                {
                    IconBinding6 binding = (IconBinding6) object;
                    return onFieldChangeIncludeItem40(fieldId);
                }
            case 5:
                {
                    AvatarBinding8 binding = (AvatarBinding8) object;
                    return onFieldChangeIncludeItem60(fieldId);
                }
            case 6:
                {
                    PhotoBinding binding = (PhotoBinding) object;
                    return onFieldChangeIncludeItem30(fieldId);
                }
            case 7:
                {
                    ViewBinding4 binding = (ViewBinding4) object;
                    return onFieldChangeIncludeItem20(fieldId);
                }
            case 8:
                {
                    ImageBinding13 binding = (ImageBinding13) object;
                    // As in the helpers, only field id 0 counts; the flag is set under the lock,
                    // and any other field id leaves changed false.
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x100L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            // Ids above 8 report no change.
            default:
                return false;
        }
    }

    /**
     * Each helper sets one include bit for field id 0 and returns true, otherwise false; for
     * example, this PhotoBinding helper turns a clean word into 0x40.
     */
    public final boolean onFieldChangeIncludeItem30(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChangeIncludeItem50(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChangeIncludeItem60(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChangeIncludeItem40(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChangeIncludeItem20(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 belongs to the SvgaBinding6 include, local field 0.
     */
    public final boolean onFieldChangeIncludeItem100(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChangeIncludeItem80(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChangeIncludeItem90(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Lifecycle向下传递
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base first and then to all nine includes, so lifecycle-aware data
        // inside them follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeItem4.setLifecycleOwner(lifecycleOwner);
        this.includeItem2.setLifecycleOwner(lifecycleOwner);
        this.includeItem6.setLifecycleOwner(lifecycleOwner);
        this.includeItem10.setLifecycleOwner(lifecycleOwner);
        this.includeItem5.setLifecycleOwner(lifecycleOwner);
        this.includeItem8.setLifecycleOwner(lifecycleOwner);
        this.includeItem3.setLifecycleOwner(lifecycleOwner);
        this.includeItem9.setLifecycleOwner(lifecycleOwner);
        this.includeItem7.setLifecycleOwner(lifecycleOwner);
    }

}
