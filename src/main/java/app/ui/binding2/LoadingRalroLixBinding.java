/*
 * Binds a loading layout built from three included sub-layouts, each inside a different container,
 * plus an image and a progress bar found by id, with no variables of its own. The public
 * constructor maps the tree into eight slots according to INCLUDES and VIEW_IDS. The private
 * constructor gives the slots to AbstractLoadingBinding, clears the container tags and registers
 * the three child bindings. Lifecycle calls are forwarded to those children, and mDirtyFlags
 * tracks three observed fields plus a full-invalidation bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class LoadingRalroLixBinding extends AbstractLoadingBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;
    static {
        // Eight slots: each setIncludes call names a parent slot (0, 1, 2) and the single include
        // slot inside it (3, 4, 5), along with its decoded tag and layout.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        String[] firstIncludeTags = new String[] {StringResolver.StringDecoder.decode("tract_include_view_loading_social_game_584975593ex")};
        int[] firstIncludeLayouts = new int[] {R.layout.o0z};
        INCLUDES.setIncludes(
                0
                , firstIncludeTags
                , new int[] {3}
                , firstIncludeLayouts);
        String[] secondIncludeTags = new String[] {StringResolver.StringDecoder.decode("tract_include_view_loading_social_game_1516756858ex")};
        int[] secondIncludeLayouts = new int[] {R.layout.o0y};
        INCLUDES.setIncludes(
                1
                , secondIncludeTags
                , new int[] {4}
                , secondIncludeLayouts);
        String[] thirdIncludeTags = new String[] {StringResolver.StringDecoder.decode("tract_include_view_loading_social_game_1786245141ex")};
        int[] thirdIncludeLayouts = new int[] {R.layout.o01};
        INCLUDES.setIncludes(
                2
                , thirdIncludeTags
                , new int[] {5}
                , thirdIncludeLayouts);
        // Slots 6 and 7 are filled by view id after the include slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.jzf, 6);
        VIEW_IDS.put(R.id.hjg, 7);
    }

    /**
     * 0x1, 0x2 and 0x4 flag observed fields 0 to 2 and 0x8 a full invalidation; -1 keeps every bit
     * set until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LoadingRalroLixBinding(View view, androidx.databinding.DataBindingComponent auditScene) {
        // Looks up all views once and hands them to the private constructor.
        this(auditScene, view, androidx.databinding.ViewDataBinding.mapBindings(auditScene, view, 8, INCLUDES, VIEW_IDS));
    }

    private LoadingRalroLixBinding(androidx.databinding.DataBindingComponent auditScene, View view, Object[] bindings) {
        // Positions matter: slots 3, 4 and 5 are the child bindings, slots 0 and 1 the layouts
        // reached later as rootLayout and contentLayout, and 6 and 7 the image and progress bar.
        super( auditScene, view, (ImageView) bindings[6], (FrameLayoutBaseBinding) bindings[3], (ChildViewBaseBinding) bindings[4], (ConstraintLayout) bindings[1], (ProgressBar) bindings[7], (ConstraintLayout) bindings[0], (LabelTextBinding2) bindings[5]);

        // Each non-null child becomes a contained binding so it rebinds with this one.
        androidx.databinding.ViewDataBinding progressBinding = this.progressBinding;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        androidx.databinding.ViewDataBinding ringBinding = this.ringBinding;
        if (ringBinding != null) {
            setContainedBinding(ringBinding);
        }
        // The three container layouts have their tags cleared, the root among them, before the
        // root is tagged with this binding.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.rootLayout.setTag(null);
        androidx.databinding.ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Own flags reset first, then the three children execute; a change during that run
                // sets a fresh bit.
                this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.progressBinding);
        executeBindingsOn(ringBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock, then each child in turn, and the first with
            // pending work returns true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressBinding.hasPendingBindings()) { return true; }
        if (ringBinding.hasPendingBindings()) { return true; }
        if (this.headerBinding.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // With three observed fields, 0x8 is the bit above them and marks a full invalidation,
            // replacing any field bits already set.
            this.mDirtyFlags = 0x8L;
        }
        this.progressBinding.invalidateAll();
        ringBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int indx) {
        // Field 0 sets 0x1 through onChangeChildView, field 1 sets 0x2 through
        // onChangeFrameLayout, and field 2 sets 0x4 here, each only for field id 0. Example: flags
        // 0 and field 2 with id 0 give 0x4 and true, so hasPendingBindings then returns true.
        switch (localFieldId) {
            case 0: {
                return onChangeChildView(indx);
            }
            case 1: {
                return onChangeFrameLayout(indx);
            }
            case 2: {
                if (indx == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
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
        // The same owner goes to all three children, so their LiveData observation shares this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
        this.ringBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Any other field id is ignored and returns false.
     */
    public final boolean onChangeChildView(int fieldId) {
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
    public final boolean onChangeFrameLayout(int fieldId) {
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
}
