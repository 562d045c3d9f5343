/*
 * Binds the dialog for keeping a golden egg. A nine-slot array is mapped from the inflated tree,
 * and four included layouts under slot 1 become the base class's headerInclude, bodyInclude,
 * footerInclude and sideInclude, each registered as a child. A five-bit dirty mask under this
 * object's lock is set by invalidateAll and the change callbacks. executeBindings clears it and
 * then runs all four includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class GoldenEggKeepDialogBinding extends ConstraintItemBindingBase {

    /**
     * Nine slots: frame 0, root layout 1, includes 2 to 5, and views found by id 6 to 8.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIds;

    static {
        String[] includeLayouts = {
                ResourceLookup.StringLookup.lookup("tract_include_dialog_golden_egg_keep_1275954984ex"),
                ResourceLookup.StringLookup.lookup("tract_include_dialog_golden_egg_keep_732967589ex"),
                ResourceLookup.StringLookup.lookup("tract_include_dialog_golden_egg_keep_1930218854ex"),
                ResourceLookup.StringLookup.lookup("tract_include_dialog_golden_egg_keep_1144069521ex")
        };
        // The four includes inside slot 1 bind into slots 2 to 5, paired with the four layouts by
        // position.
        includes.setIncludes(1, includeLayouts,
                new int[] {2, 3, 4, 5}, new int[] {R.layout.ns5, R.layout.ns3, R.layout.ns6, R.layout.ns2});
        viewIds = new SparseIntArray();
        // Untagged views with these ids fill slots 6, 7 and 8.
        viewIds.put(R.id.kuc, 6);
        viewIds.put(R.id.ku0, 7);
        viewIds.put(R.id.h5z, 8);
    }

    public GoldenEggKeepDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private GoldenEggKeepDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the root layout, 7 an image, and 4, 3, 5 and 2 the four included bindings. Any
        // slot change in the static tables must be mirrored in these casts.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ImageView) bindings[7],
                (TitleTextBindingBase) bindings[4], (TextSubtitleBinding3) bindings[3],
                (TextCaptionBinding5) bindings[5], (TextFooterBinding) bindings[2]);
        ImageView topImage = (ImageView) bindings[6];
        ImageView bottomImage = (ImageView) bindings[8];
        // The container tags are cleared once mapBindings has used them.
        rootLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ViewDataBinding titleTextBinding = this.headerInclude;
        // Each non-null include becomes a child, so its rebinds run inside this binding's pass.
        if (headerInclude != null) {
            setContainedBinding(headerInclude);
        }
        ViewDataBinding subtitleBinding = this.bodyInclude;
        if (bodyInclude != null) {
            setContainedBinding(bodyInclude);
        }
        ViewDataBinding captionBinding = this.footerInclude;
        if (footerInclude != null) {
            setContainedBinding(footerInclude);
        }
        ViewDataBinding footerBinding = this.sideInclude;
        if (sideInclude != null) {
            setContainedBinding(sideInclude);
        }
        // Lets the library return this binding for root.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The mask is cleared first, so a change flagged while the includes run is kept for the
        // next pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(sideInclude);
        executeBindingsOn(bodyInclude);
        executeBindingsOn(headerInclude);
        executeBindingsOn(footerInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is bit 4, full invalidation. Each of the four includes is invalidated too.
            mDirtyFlags = 0x10L;
        }
        sideInclude.invalidateAll();
        bodyInclude.invalidateAll();
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True if any mask bit is set or any include, checked in order, still has pending
        // bindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (sideInclude.hasPendingBindings()) {
            return true;
        }
        if (bodyInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 title, 1 footer, 2 caption, 3 subtitle. Subtitle sets bit 3 inline, the
        // rest use helpers. Only fieldId 0, a whole-object change, sets a bit and returns true.
        switch (localFieldId) {
            case 0: {
                TitleTextBindingBase titleBinding = (TitleTextBindingBase) object;
                return onChangeTitleTextBinding(fieldId);
            }
            case 1: {
                TextFooterBinding footer = (TextFooterBinding) object;
                return onChangeFooterBinding(fieldId);
            }
            case 2: {
                TextCaptionBinding5 caption = (TextCaptionBinding5) object;
                return onChangeCaptionBinding(fieldId);
            }
            case 3: {
                TextSubtitleBinding3 subtitle = (TextSubtitleBinding3) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to all four includes.
        sideInclude.setLifecycleOwner(lifecycleOwner);
        bodyInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A whole-object change on the title binding sets bit 0.
     */
    public final boolean onChangeTitleTextBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change on the caption binding sets bit 2.
     */
    public final boolean onChangeCaptionBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change on the footer binding sets bit 1.
     */
    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // bit 0: titleTextBinding, bit 1: footerBinding, bit 2: captionBinding, bit 3: subtitleBinding,
    // bit 4: full invalidation
    public long mDirtyFlags = 0xffffffffffffffffL;
}
