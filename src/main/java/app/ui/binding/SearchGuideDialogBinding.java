/*
 * Concrete guide-dialog binding with no bound variables that only keeps five included bindings in
 * step with itself. Include callbacks and invalidateAll set bits in mDirtyFlags, which
 * hasPendingBindings reads. executeBindings ignores which bits are set, clears them all and
 * flushes each include in a fixed order. The public constructor forwards its views straight to
 * SvgaCardBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.StringLookup;

import jalsazo.camvideo.live.R;

/**
 * Binding with five includes mapped from view slot 0 into binding slots 1 to 5. Id-only views take
 * slots 6 to 11.
 */
public final class SearchGuideDialogBinding extends SvgaCardBinding {
    /**
     * Twelve slots. The largest index used is 11.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so a new instance has no pending work of its own until invalidateAll or an
     * include change sets a bit. Bits 1, 2, 4, 8 and 0x10 mark include changes and 0x20 a full
     * invalidation.
     */
    public long mDirtyFlags;

    static {
        String[] includeLayouts = {StringLookup.lookup("tract_include_dialog_search_guide_573804051ex"),
                StringLookup.lookup("tract_include_dialog_search_guide_129673472ex"),
                StringLookup.lookup("tract_include_dialog_search_guide_1524692842ex"),
                StringLookup.lookup("tract_include_dialog_search_guide_346423952ex"),
                StringLookup.lookup("tract_include_dialog_search_guide_1751131137ex")};
        // Layout ids pair with the tag strings by position, so reordering one array without the
        // other puts the wrong layout in a slot.
        sIncludes.setIncludes(0, includeLayouts,
                new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.nuu, R.layout.nuq, R.layout.nur, R.layout.nux, R.layout.nuw});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ixq, 6);
        sViewsWithIds.put(R.id.irt, 7);
        sViewsWithIds.put(R.id.h51, 8);
        sViewsWithIds.put(R.id.ig2, 9);
        sViewsWithIds.put(R.id.search_guide_invite, 10);
        sViewsWithIds.put(R.id.search_guide_close, 11);
    }

    @Override
    public final void executeBindings() {
        // With no variables to bind, the flags are only cleared, and nothing below depends on
        // which bits were set.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Includes are flushed in this order on every call, even when no flag was set.
        executeBindingsOn(bodyBinding);
        executeBindingsOn(statusBinding);
        executeBindingsOn(animationBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // After its own flags, the includes are checked one at a time; the first with pending work
        // short-circuits to true.
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (animationBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any include-change bits with 0x20 alone.
            mDirtyFlags = 32L;
        }
        bodyBinding.invalidateAll();
        statusBinding.invalidateAll();
        animationBinding.invalidateAll();
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id and reports it as set without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId maps to bits as follows: 0 gives 1, 1 gives 2, 2 gives 4, 3 gives 8 and 4
        // gives 0x10. Other ids, or any fieldId but 0, return false. Helper names do not follow
        // the cast types; for example, id 0 casts to SvgaHolderBinding and calls
        // onChangeImageFooter.
        if (localFieldId != 0) {
            boolean handled = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        TextPanelBinding2 statusBinding = (TextPanelBinding2) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 0x10L;
                            }
                        } else {
                            handled = false;
                        }
                        return handled;
                    }
                    ViewPanelBinding2 footerBinding = (ViewPanelBinding2) object;
                    return onChangeGuideText(fieldId);
                }
                PlainBinding headerBinding = (PlainBinding) object;
                return onChangeViewPanel(fieldId);
            }
            ImageFooterBinding bodyBinding = (ImageFooterBinding) object;
            return onChangeTextFooter(fieldId);
        }
        SvgaHolderBinding animationBinding = (SvgaHolderBinding) object;
        return onChangeImageFooter(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to all five includes after the base class takes it.
        super.setLifecycleOwner(lifecycleOwner);
        bodyBinding.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
        animationBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each onChange helper sets its bit only for fieldId 0. The bit affects only
     * hasPendingBindings, since executeBindings clears flags without reading them.
     */
    public final boolean onChangeViewPanel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGuideText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTextFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeImageFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public SearchGuideDialogBinding(Object bindingComponent, View root, ConstraintLayout contentLayout,
            PlainBinding viewPanel, ImageFooterBinding textFooter, ImageView imageView,
            SvgaHolderBinding imageFooter, TextView textView, TextPanelBinding2 guidePanel, View firstView,
            ViewPanelBinding2 guideText, View secondView, View badgeDivider, View badgeView) {
        // Arguments pass through in the same order. This constructor does no view mapping, include
        // linking or invalidateAll, so mDirtyFlags stays 0 until something sets a bit.
        super(bindingComponent, root, contentLayout, viewPanel, textFooter, imageView, imageFooter, textView,
                guidePanel, firstView, guideText, secondView, badgeDivider, badgeView);
    }
}
