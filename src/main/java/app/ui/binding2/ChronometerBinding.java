/*
 * Binds a layout with a chronometer, a linear layout and one included layout whose binding is
 * nested as a child. Invalidation, pending checks, rebinds and the lifecycle owner all pass on to
 * that child, and a change the child reports sets bit 1 of dirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class ChronometerBinding extends TimerBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray s_viewsWithIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts bindingMap = new ViewDataBinding.IncludedLayouts(3);
        includes = bindingMap;
        // moves the last two characters of the tag to the front
        int split = 54 - 2 % 54;
        String head = "tract_include_fragment_private_room_title_1242893172ex".substring(0, split);
        // The include tag sits inside view 0 and its binding goes to slot 1, built from the one
        // layout resource given.
        bindingMap.setIncludes(0, new String[]{"tract_include_fragment_private_room_title_1242893172ex".substring(split, 54).concat(head)}, new int[]{1}, new int[]{R.layout.o4h});
        SparseIntArray sparseIntArray = new SparseIntArray();
        s_viewsWithIds = sparseIntArray;
        // The view with this id is placed in slot 2 even though it carries no binding tag.
        sparseIntArray.put(R.id.k4q, 2);
    }

    public ChronometerBinding(Object obj, View view, Chronometer chronometer, ImageViewBinding3 imageViewBinding, LinearLayout linearLayout) {
        super(obj, view, chronometer, imageViewBinding, linearLayout);
    }

    public ChronometerBinding(View view, DataBindingComponent root) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 3, ChronometerBinding.includes,
                  ChronometerBinding.s_viewsWithIds));
    }

    private ChronometerBinding(DataBindingComponent root, View view, Object[] views) {
        this(root, view, (Chronometer) views[2], (ImageViewBinding3) views[1], (LinearLayout) views[0]);
        this.dirtyFlags = -1L;
        ViewDataBinding includeContainer = this.statusView;
        // Registration is skipped when mapBindings left slot 1 empty.
        if (includeContainer != null) {
          setContainedBinding(includeContainer);
        }
        this.bottomBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.statusView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // When the own flags are clear, the answer comes from the child, so a dirty child alone
        // keeps this binding pending.
        return this.statusView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ImageViewBinding3 imageViewBinding = (ImageViewBinding3) object;
        // Only change id 0 sets bit 1 and returns true, for example flags 0 become 1; any other id
        // leaves the flags alone and returns false.
        if (changeType == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.statusView.setLifecycleOwner(lifecycleOwner);
    }
}
