/*
 * Binds the main content layout: a LinearLayout root holding two included child bindings and an
 * ImageView found by id. The public constructor maps the root into four slots using the static
 * include and id tables. The private one attaches the children as contained bindings, registers
 * itself on the root and calls invalidateAll. Child changes come back through onFieldChange as
 * dirty bits, and executeBindings clears them before running the content child, then the item
 * child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class MainContentBinding extends ListBaseBinding2 {
    /**
     * Capacity 4 covers slot 0 for the root, slots 1 and 2 for the includes from R.layout.npj and
     * R.layout.npo, and slot 3 for the icon.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.h5t to slot 3, which the constructor casts to the ImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a content change, bit 2 an item change and bit 4 a full invalidation.
     */
    public long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Tag strings are stored rotated: the trailing characters are moved to the front.
        String firstBody = "tract_include_dialog_easter_egg_1576633900ex".substring(0, 42);
        String firstTag = "tract_include_dialog_easter_egg_1576633900ex".substring(42, 44).concat(firstBody);
        String secondBody = "tract_include_dialog_easter_egg_1593621286ex".substring(0, 42);
        String secondTag = "tract_include_dialog_easter_egg_1593621286ex".substring(42, 44).concat(secondBody);
        sIncludes.setIncludes(0, new String[]{firstTag, secondTag}, new int[]{1, 2}, new int[]{R.layout.npj, R.layout.npo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h5t, 3);
    }

    public MainContentBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainContentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ContentBaseBinding2) bindings[1], (ActionBaseBinding) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[0]);
        // Setting -1 keeps every bit set until invalidateAll at the end narrows the flags to 4.
        this.dirtyFlags = -1L;
        ViewDataBinding viewBinding = this.contentBinding;
        // A found child is attached with setContainedBinding so it is bound as part of this
        // binding; a missing include is skipped.
        if (viewBinding != null) {
            setContainedBinding(viewBinding);
        }
        viewBinding = this.itemBinding;
        if (viewBinding != null) {
            setContainedBinding(viewBinding);
        }
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.itemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.contentBinding.invalidateAll();
        this.itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebound = false;
        // Content changes go through onChangeContentState, while item fieldId 0 sets bit 2 inline
        // and returns true; for example, flags 4 become 6.
        switch (localFieldId) {
            case 0:
                ContentBaseBinding2 content = (ContentBaseBinding2) object;
                return onChangeContentState(fieldId);
            case 1:
                ActionBaseBinding binding = (ActionBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    rebound = true;
                }
                return rebound;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true; other ids leave the flags alone.
     */
    public final boolean onChangeContentState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
