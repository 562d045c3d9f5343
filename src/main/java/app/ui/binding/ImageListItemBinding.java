/*
 * Binds a list item built from a header child binding, an ImageView and a LinearLayout. Its
 * constructor takes these views directly and never calls invalidateAll, so dirtyFlags starts at 0.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass through to
 * the header child. A header change with fieldId 0 sets bit 1 and requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class ImageListItemBinding extends ImageListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a header change and bit 2 a full invalidation.
     */
    public long dirtyFlags;

    static {
        // Three slots, with one include nested under view 0 that fills slot 1 from R.layout.npn.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Tag strings are stored rotated: the trailing characters are moved to the front.
        String body = "tract_include_dialog_easter_egg_1966754246ex".substring(0, 42);
        String tag = "tract_include_dialog_easter_egg_1966754246ex".substring(42, 44).concat(body);
        sIncludes.setIncludes(0, new String[]{tag}, new int[]{1}, new int[]{R.layout.npn});
        sViewsWithIds = new SparseIntArray();
        // R.id.kuf takes slot 2 of the three.
        sViewsWithIds.put(R.id.kuf, 2);
    }

    public ImageListItemBinding(Object bindingComponent, View root, CardBaseBinding3 headerBinding, ImageView iconView, LinearLayout listLayout) {
        super(bindingComponent, root, headerBinding, iconView, listLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.headerBinding);
    }

    /**
     * Its own flags are checked under the lock, then the header child outside it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // After invalidateAll the flags are 2; a header fieldId 0 makes them 3 and returns true,
        // while any other field id returns false.
        boolean rebound = false;
        switch (localFieldId) {
            case 0:
                CardBaseBinding3 binding = (CardBaseBinding3) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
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
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
