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
    public long mDirtyFlags;

    static {
        String[] includeLayouts = {StringLookup.lookup("tract_include_dialog_search_guide_573804051ex"),
                StringLookup.lookup("tract_include_dialog_search_guide_129673472ex"),
                StringLookup.lookup("tract_include_dialog_search_guide_1524692842ex"),
                StringLookup.lookup("tract_include_dialog_search_guide_346423952ex"),
                StringLookup.lookup("tract_include_dialog_search_guide_1751131137ex")};
        // Binding slots, layouts and tags go by position. Slot 1 takes the first layout and the
        // first tag, and so on.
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(textFooter);
        executeBindingsOn(guidePanel);
        executeBindingsOn(imageFooter);
        executeBindingsOn(guideText);
        executeBindingsOn(viewPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (textFooter.hasPendingBindings()) {
            return true;
        }
        if (guidePanel.hasPendingBindings()) {
            return true;
        }
        if (imageFooter.hasPendingBindings()) {
            return true;
        }
        if (guideText.hasPendingBindings()) {
            return true;
        }
        if (viewPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is the "all" flag, above the child bits 1, 2, 4, 8 and 16.
            mDirtyFlags = 32L;
        }
        textFooter.invalidateAll();
        guidePanel.invalidateAll();
        imageFooter.invalidateAll();
        guideText.invalidateAll();
        viewPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            boolean handled = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        GuidePanelBinding guidePanelBinding = (GuidePanelBinding) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 0x10L;
                            }
                        } else {
                            handled = false;
                        }
                        return handled;
                    }
                    GuideTextBinding guideTextBinding = (GuideTextBinding) object;
                    return onChangeGuideText(fieldId);
                }
                ViewPanelBinding viewPanelBinding = (ViewPanelBinding) object;
                return onChangeViewPanel(fieldId);
            }
            TextFooterBinding textFooterBinding = (TextFooterBinding) object;
            return onChangeTextFooter(fieldId);
        }
        ImageFooterBinding imageFooterBinding = (ImageFooterBinding) object;
        return onChangeImageFooter(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Pushes the same lifecycle owner down to all five includes.
        super.setLifecycleOwner(lifecycleOwner);
        textFooter.setLifecycleOwner(lifecycleOwner);
        guidePanel.setLifecycleOwner(lifecycleOwner);
        imageFooter.setLifecycleOwner(lifecycleOwner);
        guideText.setLifecycleOwner(lifecycleOwner);
        viewPanel.setLifecycleOwner(lifecycleOwner);
    }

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
            ViewPanelBinding viewPanel, TextFooterBinding textFooter, ImageView imageView,
            ImageFooterBinding imageFooter, TextView textView, GuidePanelBinding guidePanel, View firstView,
            GuideTextBinding guideText, View secondView, View badgeDivider, View badgeView) {
        // Passes every view straight to the parent, which holds the fields.
        super(bindingComponent, root, contentLayout, viewPanel, textFooter, imageView, imageFooter, textView,
                guidePanel, firstView, guideText, secondView, badgeDivider, badgeView);
    }
}
